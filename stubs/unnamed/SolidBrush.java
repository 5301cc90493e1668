package unnamed;

/** Stand-in for a Compose toolkit type the tree names SolidBrush; compile only, not run. */
public class SolidBrush {
    public SolidBrush(long a0) {
    }
}
