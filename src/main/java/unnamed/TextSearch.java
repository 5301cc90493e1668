/*
 * Static forwarders from Java to Kotlin string functions; nothing is stored, so each result
 * depends only on the arguments.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's string search and trim helpers. */
public final class TextSearch {
    private TextSearch() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String substringAfter(String text, String delimiter) {
        // The text itself is the fallback, so a missing delimiter returns the whole text; ("a=b",
        // "=") gives "b".
        return StringsKt.substringAfter(text, delimiter, text);
    }

    public static String trimChars(String text, char... chars) {
        // Strips the listed characters from both ends only, never from the middle.
        return StringsKt.trim(text, chars);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean containsText(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    public static String removePrefix(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** The first length characters of text. */
    public static String take(int length, String text) {
        // At most length characters; a shorter text comes back whole, and a negative length
        // throws.
        return StringsKt.take(text, length);
    }
}
