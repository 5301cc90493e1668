package unnamed;

/** Stand-in for a Compose toolkit type the tree names uf; compile only, not run. */
public class uf {
    public uf(String a0, byte a1, int a2) {
    }
}
