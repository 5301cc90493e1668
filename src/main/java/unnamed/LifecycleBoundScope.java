package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** androidx.lifecycle's lifecycle coroutine scope: cancelled when its lifecycle is destroyed once registered. */
public final class LifecycleBoundScope implements CoroutineScope {
    public final LifecycleCoroutineScopeImpl scope;

    public LifecycleBoundScope(Lifecycle lifecycle, CoroutineContext context) {
        this.scope = new LifecycleCoroutineScopeImpl(lifecycle, context);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }

    /** Starts watching the lifecycle (on the main dispatcher). */
    public final void register() {
        this.scope.register();
    }
}
