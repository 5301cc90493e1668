package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class RangeUtils {
    public static Object range(int a0, int a1) {
        return null;
    }
}
