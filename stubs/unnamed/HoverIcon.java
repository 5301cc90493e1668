package unnamed;

/** Stand-in for a Compose toolkit type the tree names HoverIcon; compile only, not run. */
public class HoverIcon {
    public static Object Companion = new Object();
}
