package unnamed;

/** Stand-in for a Compose toolkit type the tree names MeasureNode; compile only, not run. */
public class MeasureNode {
    public Measurer measurer;
    public LayoutDir direction;
}
