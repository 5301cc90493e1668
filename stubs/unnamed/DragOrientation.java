package unnamed;

/** Stand-in for a Compose toolkit type the tree names DragOrientation; compile only, not run. */
public class DragOrientation {
    public static Object Horizontal = new Object();
}
