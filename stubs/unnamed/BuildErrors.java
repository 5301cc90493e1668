package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class BuildErrors {
    public static void fail(String a0) {
    }
}
