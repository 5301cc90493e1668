package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class MoveTo {
    public MoveTo(float a0, float a1) {
    }
}
