package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class LocalShapes {
    public static Object KEY = new Object();
}
