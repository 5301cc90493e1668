package unnamed;

import androidx.lifecycle.Lifecycle;

/** Runnables picked by kind (8: HandlerState's delayed pause and stop). */
public final class y implements Runnable {
    public final Object owner;
    public final byte kind;

    public y(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        HandlerState state = (HandlerState) this.owner;
        // Pause once nothing is active, then stop once nothing is pending either.
        if (state.activeCount == 0) {
            state.paused = true;
            state.sink.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
        if (state.pendingCount == 0 && state.paused) {
            state.sink.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            state.enabled = true;
        }
    }
}
