package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class RelativeVerticalTo {
    public RelativeVerticalTo(float a0) {
    }
}
