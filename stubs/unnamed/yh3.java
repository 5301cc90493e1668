package unnamed;

/** Stand-in for a Compose toolkit type the tree names yh3; compile only, not run. */
public class yh3 {
    public static of1 L(f3 a0, kotlin.jvm.functions.Function1 a1, Composer a2) {
        return null;
    }

    public static sk1 D(Composer a0, Object a1) {
        return null;
    }

    public static sk1 K(pk1 a0, float a1, float a2, float a3, float a4, int a5) {
        return null;
    }

    public static void c(int a0) {
    }

    public static sk1 G(Object a0, float a1) {
        return null;
    }
}
