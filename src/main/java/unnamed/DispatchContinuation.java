package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DispatchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ComposeHostView host;

    public DispatchContinuation(ComposeHostView host, ContinuationImpl b) {
        super(b);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters dispatch with this continuation and hands on what it returns: its result, or
        // suspension.
        return this.host.dispatch(null, this);
    }
}
