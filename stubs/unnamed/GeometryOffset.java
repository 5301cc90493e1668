package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class GeometryOffset {
    public long offset;
    public long value;

    public GeometryOffset(long a0) {
    }

    public static boolean sameTime(long a0, long a1) {
        return false;
    }

    public static String describe(long a0) {
        return null;
    }

    public static long minus(long a0, long a1) {
        return 0;
    }

    public static long plus(long a0, long a1) {
        return 0;
    }
}
