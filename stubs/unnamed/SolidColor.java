package unnamed;

/** Stand-in for a Compose toolkit type the tree names SolidColor; compile only, not run. */
public class SolidColor {
    public SolidColor(Object a0) {
    }
}
