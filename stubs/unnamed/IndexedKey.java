package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class IndexedKey {
    public IndexedKey(KeyFactory a0, Object a1, byte a2) {
    }
}
