package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class MeasureNode {
    public Measurer measurer;
    public LayoutDir direction;
}
