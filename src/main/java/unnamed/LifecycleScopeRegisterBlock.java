package unnamed;

import androidx.lifecycle.Lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.JobKt;

/**
 * androidx.lifecycle's LifecycleCoroutineScopeImpl.register body (kind 9), launched once when an
 * activity's lifecycle scope is made: the scope observes its lifecycle (and so ends with it), or is
 * cancelled at once when the lifecycle is already destroyed.
 */
public final class LifecycleScopeRegisterBlock implements Function2 {
    public final LifecycleBoundScope scope;
    public final byte kind;

    public LifecycleScopeRegisterBlock(LifecycleBoundScope scope, Object completion, byte kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        Lifecycle lifecycle = this.scope.scope.getLifecycle$lifecycle_common();
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
            lifecycle.addObserver(this.scope.scope);
        } else {
            JobKt.cancel(this.scope.getCoroutineContext(), null);
        }
        return Unit.INSTANCE;
    }
}
