package unnamed;

/** Stand-in for a Compose toolkit type the tree names LayoutNodeInfo; compile only, not run. */
public class LayoutNodeInfo {
    public static Object COMPANION = new Object();
}
