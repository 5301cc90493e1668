package unnamed;

/** Stand-in for a Compose toolkit type the tree names LocalShapes; compile only, not run. */
public class LocalShapes {
    public static Object KEY = new Object();
}
