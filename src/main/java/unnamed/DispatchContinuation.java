package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DispatchContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final ComposeHostView this$0;

    public DispatchContinuation(ComposeHostView composeHostView, Continuation2 b) {
        super(b);
        this.this$0 = composeHostView;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters dispatch with this continuation. Its return value is ignored and suspension is
        // always reported.
        this.this$0.dispatch(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
