package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** The slot of a lifecycle that keeps its coroutine scope once made. */
public final class ScopeHolder {
    public final Object current;

    public ScopeHolder(AtomicReference current) {
        this.current = current;
    }
}
