package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class KeyFormatter {
    public static Object describe(EntryKey a0, java.util.LinkedHashMap a1) {
        return null;
    }
}
