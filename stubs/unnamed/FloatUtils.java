package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class FloatUtils {
    public static boolean approxEquals(float a0, float a1) {
        return false;
    }

    public static Object format(float a0) {
        return null;
    }
}
