package unnamed;

/** Material3 AnchoredDraggableState as the sheet settle code reads it; compile only, not run. */
public class AnchoredDragController {
    public ComposeStateHolder currentValue;
    public java.util.concurrent.atomic.AtomicReference<Float> offsetState = new java.util.concurrent.atomic.AtomicReference<>(0f);
    public AnchoredDragController host;
    public Object sheet;

    public Object computeTarget(float offset, float velocity, Object current) {
        return current;
    }

    public float requireOffset() {
        return 0f;
    }

    public boolean confirmValueChange(Object target) {
        return true;
    }

    /**
     * Empty: the block never runs, unlike AnchoredDraggableState's anchoredDrag.
     */
    public void runDrag(Object target, MutatePriority priority, Object block) {
    }
}
