package unnamed;

/** Stand-in for a Compose toolkit type the tree names Defaults; compile only, not run. */
public class Defaults {
    public static Object companion = new Object();
    public static Object instance = new Object();
    public static Object DEFAULT = new Object();
}
