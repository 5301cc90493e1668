package unnamed;

/** Stand-in for a Compose toolkit type the tree names am1; compile only, not run. */
public class am1 {
    public am1(of1 a0, byte a1) {
    }
}
