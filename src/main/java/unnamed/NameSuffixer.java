package unnamed;

/** A merged static bag of R8 outlines that build data-class toString texts. */
public final class NameSuffixer {
    /** A builder holding the five parts in order. */
    public static StringBuilder p(String first, String second, String third, String fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    /** Appends value and suffix, and returns the text. */
    public static String g(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    // RemoteModule's hashCode and toString steps.

    /** One hashCode step: (hash + the int's hash) * multiplier. */
    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static StringBuilder startBuilder(String first, String second, String third, String fourth, String fifth) {
        return p(first, second, third, fourth, fifth);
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
}
