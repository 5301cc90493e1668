package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class HashUpdater {
    public static void setCompoundHash(int a0, Composer a1, Object a2, Composer a3) {
    }
}
