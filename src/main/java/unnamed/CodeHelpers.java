package unnamed;

/** Helpers that generated data-class code calls. */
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

    // String templates of the lazy-list keys SwitchInvokeFunction builds (kinds 20, 21, 23, 24).
    public static String concatPair(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static String prefixed(String prefix, String value) {
        return prefix + value;
    }

    public static String prefixedValue(String prefix, long value) {
        return prefix + value;
    }
}
