package unnamed;

/** Stand-in for a Compose toolkit type the tree names StateChecks; compile only, not run. */
public class StateChecks {
    public static void fail(String a0) {
    }
}
