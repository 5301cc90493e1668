package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class SelectionRange {
    public static Object ZERO = new Object();
    public int packed;

    public SelectionRange(long a0) {
    }

    public static boolean isCollapsed(long a0) {
        return false;
    }

    public static boolean equalsPacked(long a0, SelectionRange a1) {
        return false;
    }
}
