package unnamed;

/** Stand-in for a Compose toolkit type the tree names bm1; compile only, not run. */
public class bm1 {
    public bm1(Object a0, cp1 a1, Object a2, cp1 a3, cp1 a4, cp1 a5, byte a6) {
    }
}
