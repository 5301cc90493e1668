package unnamed;

/** Stand-in for a Compose toolkit type the tree names Spacing; compile only, not run. */
public class Spacing {
    public Spacing(float a0, Object a1) {
    }
}
