package unnamed;

/** Stand-in for a Compose toolkit type the tree names p90; compile only, not run. */
public class p90 {
    public static q60 s(ob3 a0) {
        return null;
    }

    public static Object x(Object a0) {
        return null;
    }
}
