package unnamed;

/** Stand-in for a Compose toolkit type the tree names bm1; compile only, not run. */
public class bm1 {
    public bm1(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, byte a6) {
    }
}
