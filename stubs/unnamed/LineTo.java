package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class LineTo {
    public LineTo(float a0, float a1) {
    }
}
