package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's String.replace: every occurrence. */
public final class StringsExt {
    private StringsExt() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
