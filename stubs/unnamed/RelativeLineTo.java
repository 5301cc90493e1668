package unnamed;

/** Stand-in for a Compose toolkit type the tree names RelativeLineTo; compile only, not run. */
public class RelativeLineTo {
    public RelativeLineTo(float a0, float a1) {
    }
}
