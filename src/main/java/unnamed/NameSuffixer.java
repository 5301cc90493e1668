package unnamed;

/** Helpers that build data-class toString texts, and a few Compose helpers. */
public final class NameSuffixer {
    /** A builder holding the five parts in order. */
    public static StringBuilder startBuilder(String first, String second, String third, String fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    /** Appends value and suffix, and returns the text. */
    public static String appendLast(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    // RemoteModule's hashCode and toString steps.

    /** One hashCode step: (hash + the int's hash) * multiplier. */
    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** Appends the four parts in order. */
    public static void appendFields(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    // RulesetConverter's outline.

    /** name followed by suffix. */
    public static String suffix(String name, String suffix) {
        return name + suffix;
    }

    // Compose: outlined data-class hash and toString helpers of the path and interval classes,
    // stringResource in a replace group, and the layout node's key-hash setter.

    /** One step of a data class hashCode: (hash + value's hash) * multiplier. */
    public static int combineHash(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static StringBuilder startBuilder(String a, float b, String c, float d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static String concat(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }

    public static RuntimeException illegalState(String message) {
        return new IllegalStateException(message);
    }

    /** stringResource(id) read inside a replace group keyed key. */
    public static String groupedString(Composer composer, int key, int id, Composer composer2, boolean unused) {
        composer.startReplaceGroup(key);
        String s = StringResources.stringResource(id, composer);
        composer.end(false);
        return s;
    }

    // The layout node's composite key hash setter: the stand-in's views need no key hash.
    public static void updateHash(int hash, Composer composer, Object setter, Composer composer2) {
    }

    public static void updateKeyHash(int hash, Composer composer, Object setter, Composer composer2) {
    }

    public static void reconcileKey(int hash, Composer composer, Object setter, Composer composer2) {
    }

    public static void applyCompositeKeyHash(int hash, Composer composer, int hash2, Object setter) {
    }

    /** Restores the canvas saved for a draw (compile only: the stand-in draws nothing). */
    public static void restore(ConfigHolder holder, long duration) {
    }

    /** The three parts joined. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** The three parts joined (Room's lock-file message). */
    public static String join(String first, String second, String third) {
        return concat(first, second, third);
    }

    /** The builder's text with the two parts appended. */
    public static String concat(StringBuilder builder, String second, String third) {
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }
}
