package unnamed;

/** Stand-in for a Compose toolkit type the tree names zf3; compile only, not run. */
public class zf3 {
    public static void c(sk1 a0, Object a1, Object a2, Object a3, Object a4, Object a5, Composer a6, int a7, int a8) {
    }
}
