package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class StrokeType {
    public static Object INSTANCE = new Object();
}
