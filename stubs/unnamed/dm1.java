package unnamed;

/** Stand-in for a Compose toolkit type the tree names dm1; compile only, not run. */
public class dm1 {
    public dm1(Object a0, Object a1, byte a2) {
    }
}
