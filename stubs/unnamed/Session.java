package unnamed;

/**
 * Stand-in for Compose's NodeCoordinator, here named Session: the LayoutCoordinates a
 * modifier node draws and measures through (DrawScopeDelegate draws through it; TrialStartAction's
 * bring-into-view reads it as plain coordinates). Compile only, not run.
 */
public class Session implements LayoutModifier {
    public long measuredSize;
    public LayoutNodeRef layoutNode;
    public Session wrapped;

    public LookaheadDelegate getLookaheadDelegate() {
        return null;
    }

    public Object getTail() {
        return null;
    }

    public void performDraw(Canvas canvas, DrawState drawState) {
    }

    /** The coordinator's layout node, as the draw pass reads it. */
    public static class LayoutNodeRef {
        public LayoutDirection layoutDirection;
    }
}
