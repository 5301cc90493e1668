package unnamed;

/** Stand-in for a Compose toolkit type the tree names im1; compile only, not run. */
public class im1 {
    public im1(Object a0, Object a1, Object a2, Object a3) {
    }
}
