package unnamed;

/** String concatenation as Kotlin string templates compile it. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String concat(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }
}
