package unnamed;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class ProcessLifecycleState implements LifecycleOwner {
    public static final ProcessLifecycleState INSTANCE = new ProcessLifecycleState();
    public int startedCount;
    public int resumedCount;
    public Handler handler;
    /**
     * Starts out with pause and stop sent; both counters start at zero and handler stays null
     * until assigned.
     */
    public boolean pauseSent = true;
    public boolean stopSent = true;
    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    public final DelayedPauseRunnable delayedPauseRunnable = new DelayedPauseRunnable(this, (byte) 8);

    @Override
    public final Lifecycle getLifecycle() {
        return registry;
    }
}
