package unnamed;

/** Stand-in for a Compose toolkit type the tree names IndexedKey; compile only, not run. */
public class IndexedKey {
    public IndexedKey(KeyFactory a0, Object a1, byte a2) {
    }
}
