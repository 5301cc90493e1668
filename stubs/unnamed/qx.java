package unnamed;

/** Stand-in for a Compose toolkit type the tree names qx; compile only, not run. */
public class qx {
    public qx(int a0, int a1) {
    }
}
