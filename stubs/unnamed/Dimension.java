package unnamed;

/** Stand-in for a Compose toolkit type the tree names Dimension; compile only, not run. */
public class Dimension {
    public Dimension(float a0) {
    }
}
