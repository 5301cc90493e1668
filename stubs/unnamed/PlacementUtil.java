package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class PlacementUtil {
    public PlacementUtil(long a0) {
    }

    public static Object toPosition(long a0, Object a1) {
        return null;
    }
}
