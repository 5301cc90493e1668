package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class RelativeMoveTo {
    public RelativeMoveTo(float a0, float a1) {
    }
}
