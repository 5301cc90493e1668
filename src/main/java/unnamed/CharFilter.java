package unnamed;

import kotlin.text.CharsKt;

/** A merged static bag. Kotlin stdlib: checkRadix. */
public final class CharFilter {
    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
