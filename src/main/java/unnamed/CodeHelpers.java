package unnamed;

/** A merged static bag of the helpers generated data-class code calls. */
public final class CodeHelpers {
    // Data-class hashCode: one more field folded into the running hash.
    public static int hashLong(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int hashString(String value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }

    public static int hashList(int hash, int multiplier, java.util.List value) {
        return (value.hashCode() + hash) * multiplier;
    }

    // Data-class toString: a long field between its label and the next one.
    public static void appendLong(StringBuilder builder, String label, long value, String next) {
        builder.append(label).append(value).append(next);
    }

    // Compose: SelectionColors' toString.
    public static String concatFive(String a, Object b, String c, Object d, String e) {
        return a + b + c + d + e;
    }
}
