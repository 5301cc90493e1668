package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ColorUtils {
    public static Object colorToString(long a0) {
        return null;
    }
}
