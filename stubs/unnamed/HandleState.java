package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class HandleState {
    public static Object None = new Object();
    public static Object Cursor = new Object();
    public static Object Selection = new Object();
}
