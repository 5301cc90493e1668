package unnamed;

import androidx.compose.runtime.State;

/** Stand-in for a Compose toolkit type; compile only, not run. */
public class ViewController {
    public State pending;
    public State target;
    public TransitionController source;

    public void prepare(Object a0) {
    }

    public void setStartTime(long a0) {
    }

    public void setFraction(float a0) {
    }

    public void finish() {
    }

    public Object getStatus() {
        return null;
    }

    public DragOrientation getOrientation() {
        return null;
    }

    // What ControllerAction's run calls (compile only).
    public ControllerView view;

    public void prepare() {
    }
}
