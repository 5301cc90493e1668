package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class Constraints {
    public Object value;

    public Constraints() {
    }

    public Constraints(long packed) {
    }

    /**
     * These static queries ignore the packed value and give false or 0, while Compose decodes the
     * bounds from it.
     */
    public static boolean hasBoundedWidth(long a0) {
        return false;
    }

    public static int maxWidth(long a0) {
        return 0;
    }

    public static int minWidth(long a0) {
        return 0;
    }

    public static boolean hasBoundedHeight(long a0) {
        return false;
    }

    public static int maxHeight(long a0) {
        return 0;
    }

    public static int minHeight(long a0) {
        return 0;
    }
}
