package unnamed;

/** AnchoredDragScope as the sheet settle code drags with it; compile only, not run. */
public class DragSession {
    public void dragTo(float value, float velocity) {
    }
}
