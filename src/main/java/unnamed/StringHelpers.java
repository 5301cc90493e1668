package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/** Kotlin's string helpers (blank test, trim, contains, split). */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim(text);
    }

    public static boolean contains(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** split on any of the delimiters; defaults is the Kotlin default-argument mask of the call. */
    public static List split(CharSequence text, char[] delimiters, int limit, int defaults) {
        return StringsKt.split(text, delimiters, false, limit);
    }
}
