package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's string helpers (trim, search, prefix and length cuts). */
public final class StringHelper {
    private StringHelper() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String trimStart(String text, char... chars) {
        return StringsKt.trimStart(text, chars);
    }

    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String removePrefix(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static boolean contains(String text, char ch) {
        return StringsKt.contains(text, ch, false);
    }

    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    /** indexOf from start; defaults is the Kotlin default-argument mask of the call. */
    public static int findChar(CharSequence text, char ch, int start, int defaults) {
        return StringsKt.indexOf(text, ch, start, false);
    }

    /** The first length characters of text. */
    public static String truncate(int length, String text) {
        return StringsKt.take(text, length);
    }
}
