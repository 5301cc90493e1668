package unnamed;

/** Stand-in for a Compose toolkit type the tree names ShapeType; compile only, not run. */
public class ShapeType {
    public static Object INSTANCE = new Object();
}
