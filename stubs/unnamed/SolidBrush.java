package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class SolidBrush {
    public SolidBrush(long a0) {
    }
}
