package unnamed;

/** String concatenation as Kotlin string templates compile it. */
public final class StringJoins {
    private StringJoins() {
    }

    public static String joinTo(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    public static String wrap(String prefix, String text, String suffix) {
        return prefix + text + suffix;
    }
}
