package unnamed;

/** Stand-in for a Compose toolkit type the tree names IconPainters; compile only, not run. */
public class IconPainters {
    public static Object fallback = new Object();
}
