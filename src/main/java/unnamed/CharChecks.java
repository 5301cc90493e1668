package unnamed;

import kotlin.text.CharsKt;

/** Kotlin's checkRadix: the radix itself, or an exception outside 2..36. */
public final class CharChecks {
    private CharChecks() {
    }

    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
