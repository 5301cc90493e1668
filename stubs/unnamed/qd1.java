package unnamed;

/** Stand-in for a Compose toolkit type the tree names qd1; compile only, not run. */
public class qd1 {
    public qd1(byte a0) {
    }
}
