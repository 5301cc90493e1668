package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class Orientation {
    public static Object Vertical = new Object();
    public static Object Horizontal = new Object();
}
