package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ComposeRegistry {
    public static Object lock = new Object();
    public static java.util.List applyObservers;

    public static void advanceGlobal() {
    }
}
