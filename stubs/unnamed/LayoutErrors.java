package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class LayoutErrors {
    public static void fail(String a0) {
    }
}
