package unnamed;

/** Stand-in for a Compose toolkit type the tree names ov2; compile only, not run. */
public class ov2 {
    public static Object E0(String a0) {
        return null;
    }

    public static CharSequence D0(int a0, String a1) {
        return null;
    }
}
