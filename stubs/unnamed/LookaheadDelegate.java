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

    public NodePlaceable e(long a0) {
        return null;
    }

    public void m0(long a0) {
    }

    public int f(int a0) {
        return 0;
    }

    public int q0(AlignmentLine a0) {
        return 0;
    }

    public void M0(Object a0) {
    }
}
