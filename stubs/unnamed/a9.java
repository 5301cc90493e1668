package unnamed;

/** Stand-in for a Compose toolkit type the tree names a9; compile only, not run. */
public class a9 {
    public a9(Object a0, Object a1, Object a2, byte a3) {
    }
}
