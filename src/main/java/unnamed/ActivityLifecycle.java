/*
 * Forwards adding and removing observers, and reading the current state, to the owner's own
 * lifecycle. Observers registered here therefore attach to that lifecycle, and it is the one that
 * drives them.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/** An activity's lifecycle as BaseActivity exposes it: the activity's own lifecycle, with a slot for its scope. */
public final class ActivityLifecycle extends Lifecycle {
    public final LifecycleOwner owner;
    /**
     * This initialiser runs before the constructor body assigns owner, so the scope holder must
     * not read owner while it is being built.
     */
    public final ScopeHolder scopeHolder = new ScopeHolder(getInternalScopeRef());

    public ActivityLifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void addObserver(LifecycleObserver observer) {
        this.owner.getLifecycle().addObserver(observer);
    }

    @Override
    public final void removeObserver(LifecycleObserver observer) {
        this.owner.getLifecycle().removeObserver(observer);
    }

    @Override
    public final Lifecycle.State getCurrentState() {
        return this.owner.getLifecycle().getCurrentState();
    }
}
