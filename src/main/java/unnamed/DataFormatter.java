package unnamed;

/** Joins a text and a number. */
public final class DataFormatter {
    public static String concat(String text, long value) {
        return text + value;
    }
}
