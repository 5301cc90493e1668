package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class Defaults {
    public static Object companion = new Object();
    public static Object instance = new Object();
    public static Object DEFAULT = new Object();
}
