package unnamed;

/** Stand-in for a Compose toolkit type the tree names OwnerLookup; compile only, not run. */
public class OwnerLookup {
    public static Object requireOwner(Object a0) {
        return null;
    }
}
