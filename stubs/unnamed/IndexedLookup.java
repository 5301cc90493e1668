package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class IndexedLookup {
    public Object valueAt(Integer a0) {
        return null;
    }
}
