package unnamed;

import androidx.lifecycle.Lifecycle;

/** The process lifecycle's delayed pause, then stop (kind 8). */
public final class DelayedPauseRunnable implements Runnable {
    public final Object owner;
    public final byte kind;

    public DelayedPauseRunnable(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ProcessLifecycleState state = (ProcessLifecycleState) this.owner;
        // Pause once nothing is active, then stop once nothing is pending either.
        if (state.resumedCount == 0) {
            state.pauseSent = true;
            state.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
        if (state.startedCount == 0 && state.pauseSent) {
            state.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            state.stopSent = true;
        }
    }
}
