package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class IntOffsets {
    public static long plus(Object a0, long a1) {
        return 0;
    }

    public static long minus(long a0, Object a1) {
        return 0;
    }
}
