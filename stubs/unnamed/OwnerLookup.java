package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class OwnerLookup {
    public static Object requireOwner(Object a0) {
        return null;
    }
}
