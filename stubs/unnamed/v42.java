package unnamed;

/** Stand-in for a Compose toolkit type the tree names v42; compile only, not run. */
public class v42 {
    public static void s(int a0, Composer a1, Object a2, Composer a3) {
    }
}
