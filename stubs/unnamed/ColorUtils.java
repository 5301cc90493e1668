package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ColorUtils {
    public static int hashSeed;

    public static Object colorToString(long a0) {
        return null;
    }
}
