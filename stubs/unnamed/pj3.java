package unnamed;

/** Stand-in for a Compose toolkit type the tree names pj3; compile only, not run. */
public class pj3 {
    public static Object A(Composer a0) {
        return null;
    }

    public static void h(kotlin.jvm.functions.Function2 a0, Composer a1, android.net.Uri a2) {
    }
}
