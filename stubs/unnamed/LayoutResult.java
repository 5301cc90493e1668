package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class LayoutResult {
    public boolean isInside(long a0) {
        return false;
    }

    public int offsetAt(long a0, boolean a1) {
        return 0;
    }
}
