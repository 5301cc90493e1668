package unnamed;

/** Stand-in for a Compose toolkit type the tree names xi2; compile only, not run. */
public class xi2 {
    public xi2(byte a0) {
    }
}
