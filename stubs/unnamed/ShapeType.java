package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ShapeType {
    public static Object INSTANCE = new Object();
}
