/*
 * Gives a Runnable to the next draw pass. attachTo registers a draw listener; execute stores the
 * runnable and requests a redraw; onDraw runs it, and run removes the listener once the host's
 * state is ready or the deadline has passed. scheduled records whether the listener is registered.
 * pendingAction holds one runnable, so a later execute replaces an earlier one that has not run.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs submitted work on the next draw of the host's decor view and detaches
 * itself once the host is ready or a 10 second deadline has passed.
 */
public final class FrameExecutor implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
    public final BaseActivity host;
    /**
     * Set once at construction, so the 10 second window counts from creation, not from attachTo.
     */
    public final long deadline = (SystemClock.uptimeMillis() + 10000);
    public boolean scheduled;
    public Runnable pendingAction;

    public FrameExecutor(BaseActivity host) {
        this.host = host;
    }

    public final void attachTo(View view) {
        // Keeps attachTo idempotent, so the listener is never added twice.
        if (!this.scheduled) {
            this.scheduled = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        this.pendingAction = runnable;
        View decorView = this.host.getWindow().getDecorView();
        if (this.scheduled) {
            // invalidate is allowed only on the main thread; other threads use postInvalidate to
            // reach the same draw.
            if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
                return;
            }
            decorView.postInvalidate();
            return;
        }
        // Without a registered listener, no draw would run the action, so a FrameTask is posted
        // for the next animation frame.
        decorView.postOnAnimation(new FrameTask(this, (byte) 5));
    }

    @Override
    public final void onDraw() {
        Runnable pending = this.pendingAction;
        if (pending != null) {
            pending.run();
            // Cleared only after run returns; if the action throws, it stays pending.
            this.pendingAction = null;
            StateSnapshot snapshot = (StateSnapshot) this.host.stateHolder.getValue();
            boolean ready;
            // isReady is read under the snapshot's own lock.
            synchronized (snapshot.lock) {
                ready = snapshot.isReady;
            }
            if (ready) {
                this.scheduled = false;
                // Removal is posted because ViewTreeObserver does not allow an OnDrawListener to
                // be removed from inside onDraw.
                this.host.getWindow().getDecorView().post(this);
            }
        } else if (SystemClock.uptimeMillis() > this.deadline) {
            this.scheduled = false;
            this.host.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public final void run() {
        this.host.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
