package unnamed;

/** Stand-in for a Compose toolkit type the tree names t12; compile only, not run. */
public class t12 {
    public boolean a;

    public static void l(t12 a0, u12 a1, int a2, int a3) {
    }

    public static void k(t12 a0, u12 a1, int a2, int a3) {
    }
}
