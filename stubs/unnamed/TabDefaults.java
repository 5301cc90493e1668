package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class TabDefaults {
    public static TabDefaults INSTANCE = new TabDefaults();

    public static Object segmentShape(Object a0, int a1, Composer a2) {
        return null;
    }
}
