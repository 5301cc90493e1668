package unnamed;

/** Stand-in for a Compose toolkit type the tree names RelativeMoveTo; compile only, not run. */
public class RelativeMoveTo {
    public RelativeMoveTo(float a0, float a1) {
    }
}
