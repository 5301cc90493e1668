package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's String.replace: every occurrence. */
public final class StringOps {
    private StringOps() {
    }

    public static String replaceAll(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
