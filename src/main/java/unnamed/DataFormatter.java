package unnamed;

/** An R8 string-concatenation outline: a text and a number. */
public final class DataFormatter {
    public static String concat(String text, long value) {
        return text + value;
    }
}
