package unnamed;

/** Stand-in for a Compose toolkit type the tree names HorizontalTo; compile only, not run. */
public class HorizontalTo {
    public HorizontalTo(float a0) {
    }
}
