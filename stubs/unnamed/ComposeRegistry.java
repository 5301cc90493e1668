package unnamed;

/** Stand-in for a Compose toolkit type the tree names ComposeRegistry; compile only, not run. */
public class ComposeRegistry {
    public static Object lock = new Object();
    public static Object applyObservers = new Object();

    public static void advanceGlobal() {
    }
}
