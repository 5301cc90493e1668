package unnamed;

/** Stand-in for a Compose toolkit type the tree names EmptyMapHolder; compile only, not run. */
public class EmptyMapHolder {
    public static Object instance = new Object();
    public static Object EMPTY = new Object();
}
