/*
 * Stateless static wrappers that let Java code call two Kotlin string functions.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's string tests and conversions. */
public final class StringPredicates {
    private StringPredicates() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /**
     * Returns null instead of throwing when the text is not a valid Int, overflow included.
     */
    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
