package unnamed;

/** Stand-in for a Compose toolkit type the tree names f3; compile only, not run. */
public class f3 {
    public f3(byte a0) {
    }

    public static Object D(Composer a0) {
        return null;
    }

    public static Object I(z71 a0, Object a1, boolean a2) {
        return null;
    }
}
