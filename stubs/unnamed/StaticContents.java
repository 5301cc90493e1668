package unnamed;

/** Stand-in for a Compose toolkit type the tree names StaticContents; compile only, not run. */
public class StaticContents {
    public static Object noConnections = new Object();
}
