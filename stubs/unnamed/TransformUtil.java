package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class TransformUtil {
    public static int revision;
    public static long defaultColor;
}
