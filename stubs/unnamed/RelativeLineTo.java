package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class RelativeLineTo {
    public RelativeLineTo(float a0, float a1) {
    }
}
