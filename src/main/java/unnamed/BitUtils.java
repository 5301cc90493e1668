package unnamed;

/** Hash steps of Kotlin's data-class hashCode and a toString step. */
public final class BitUtils {
    /** One hashCode step: (hash + the long's hash) * multiplier. */
    public static int g(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** One hashCode step: (hash + the string's hash) * multiplier. */
    public static int i(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** Appends before, value and after. */
    public static void t(StringBuilder builder, String before, long value, String after) {
        builder.append(before);
        builder.append(value);
        builder.append(after);
    }

    // The same hashCode steps under the names RuleModule and RemoteModule use.

    public static int mixString(String value, int hash, int multiplier) {
        return i(value, hash, multiplier);
    }

    public static int hashString(String value, int hash, int multiplier) {
        return i(value, hash, multiplier);
    }

    public static int hashLong(long value, int hash, int multiplier) {
        return g(value, hash, multiplier);
    }

    /** One hashCode step: (hash + the boolean's hash) * multiplier. */
    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** One hashCode step: (hash + the object's hash) * multiplier. */
    public static int mixObject(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    // RulesetConverter's outline.

    /** first followed by second. */
    public static String concat(String first, String second) {
        return first + second;
    }

    // Compose: data-class hash steps of RowColumnParentData and SelectionHandleInfo.
    /** One hashCode step: (hash + the boolean's hash) * multiplier. */
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** One hashCode step: (hash + the long's hash) * multiplier. */
    public static int combineLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** One hashCode step for a nullable value: (hash + its hash, 0 for null) * multiplier. */
    public static int combineHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
