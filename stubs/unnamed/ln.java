package unnamed;

/** Stand-in for a Compose toolkit type the tree names ln; compile only, not run. */
public class ln {
    public static void a(String a0, Object a1, Object a2, Object a3, Object a4, Composer a5, int a6, int a7) {
    }

    public static Object G() {
        return null;
    }

    public static Object V(Object a0, ob3 a1, Object a2, q60 a3, Composer a4) {
        return null;
    }
}
