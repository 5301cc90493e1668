package unnamed;

/** Stand-in for a Compose toolkit type the tree names eg3; compile only, not run. */
public class eg3 {
    public static xz L(int a0, Object a1, Composer a2) {
        return null;
    }
}
