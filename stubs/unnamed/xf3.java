package unnamed;

/** Stand-in for a Compose toolkit type the tree names xf3; compile only, not run. */
public class xf3 {
    public static wi b = new wi();

    public static void D(Object setter, Composer composer, Object value) {
        composer.applyToNode(value);
    }

    public static void B(Composer a0) {
    }

    public static ua2 g(t12 a0, int a1, g53 a2, Object a3, boolean a4, Object a5) {
        return null;
    }
}
