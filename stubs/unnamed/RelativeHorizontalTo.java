package unnamed;

/** Stand-in for a Compose toolkit type the tree names RelativeHorizontalTo; compile only, not run. */
public class RelativeHorizontalTo {
    public RelativeHorizontalTo(float a0) {
    }
}
