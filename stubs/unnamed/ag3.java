package unnamed;

/** Stand-in for a Compose toolkit type the tree names ag3; compile only, not run. */
public class ag3 {
    public static MutableStateHolder g(Object a0, Composer a1) {
        return null;
    }
}
