package unnamed;

/** Stand-in for a Compose toolkit type the tree names LayoutErrors; compile only, not run. */
public class LayoutErrors {
    public static void fail(String a0) {
    }
}
