package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class xu1 {
    public xu1(long a0) {
    }

    /** The packed offset (compile only). */
    public long a;

    /** The sum of two packed offsets (compile only). */
    public static long d(long first, long second) {
        return 0;
    }
}
