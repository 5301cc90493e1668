/*
 * Every method here has an empty body or returns false, null or zero, and the fields are plain
 * unchecked holders.
 */
package unnamed;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class TextFieldSelection {
    public MutableStateHolder draggingHandle;
    public int previousOffset;
    public LayoutState layoutState;
    public SelectionRange startSelection;
    public OffsetMapping offsetMapping;
    public HapticFeedback haptics;
    public kotlin.jvm.functions.Function1 onValueChange;
    public SelectionRange pendingSelection;
    public long dragStart;
    public long dragTotal;

    public boolean isEnabled() {
        return false;
    }

    public void requestFocus() {
    }

    public FieldValue currentValue() {
        return null;
    }

    public void updateToolbar(boolean a0) {
    }

    public GeometryOffset currentPosition() {
        return null;
    }

    public void updateFloatingToolbar(boolean a0) {
    }

    public void setDraggingHandle(Object a0) {
    }

    public void setCurrentPosition(Object a0) {
    }

    public void setHandleState(Object a0) {
    }

    public long updateSelection(FieldValue a0, Object a1, boolean a2, boolean a3, AdjustPolicy a4, boolean a5, SelectionHint a6) {
        return 0;
    }

    public void applySelection(SelectionRange a0) {
    }

    public static FieldValue createValue(Object a0, Object a1) {
        return null;
    }
}
