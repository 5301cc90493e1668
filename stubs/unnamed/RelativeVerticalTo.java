package unnamed;

/** Stand-in for a Compose toolkit type the tree names RelativeVerticalTo; compile only, not run. */
public class RelativeVerticalTo {
    public RelativeVerticalTo(float a0) {
    }
}
