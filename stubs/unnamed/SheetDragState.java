package unnamed;

/** Material3 SheetState as the sheet settle code (FloatUpdateCoroutine, ValueStepCoroutine) reads it; compile only, not run. */
public class SheetDragState {
    public AnchoredDragController dragState;
    public Object animationSpec;
}
