package unnamed;

/** Stand-in for a Compose toolkit type the tree names LineTo; compile only, not run. */
public class LineTo {
    public LineTo(float a0, float a1) {
    }
}
