package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class DpSizeUtils {
    public static Object width(long a0) {
        return null;
    }

    public static Object height(long a0) {
        return null;
    }
}
