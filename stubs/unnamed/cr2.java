package unnamed;

/** Stand-in for a Compose toolkit type the tree names cr2; compile only, not run. */
public class cr2 {
    public static hm0 c = new hm0();

    public static sk1 c(pk1 a0, float a1) {
        return null;
    }

    public static Object d(pk1 a0, float a1) {
        return null;
    }
}
