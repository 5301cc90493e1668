package unnamed;

/** Stand-in for a Compose toolkit type the tree names KeyFactory; compile only, not run. */
public class KeyFactory {
    public KeyFactory(byte a0) {
    }
}
