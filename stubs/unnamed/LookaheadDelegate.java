package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class LookaheadDelegate extends NodePlaceable {
    public ModifierNode delegate;

    public LookaheadDelegate(LayoutModifierNodeCoordinator a0) {
    }

    public int P(int a0) {
        return 0;
    }

    public int W(int a0) {
        return 0;
    }

    public int Y(int a0) {
        return 0;
    }

    /**
     * Returns null here, while Compose's measure always returns a placeable.
     */
    public NodePlaceable measure(long constraints) {
        return null;
    }

    public void setMeasurementConstraints(long constraints) {
    }

    public int f(int a0) {
        return 0;
    }

    public int calculateAlignmentLine(AlignmentLine line) {
        return 0;
    }

    public void setMeasureResult(Object result) {
    }
}
