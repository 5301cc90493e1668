package unnamed;

/** Stand-in for a Compose toolkit type the tree names ym2; compile only, not run. */
public class ym2 {
    public static v51[] a;

    public static void f(an2 a0) {
    }
}
