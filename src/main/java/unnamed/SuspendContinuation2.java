package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation2 extends Continuation2 {

    public OwnerRef owner;

    public TotalsHolder totals;

    public Handler2 handler;

    public JobRef job;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumption, so bind continues from its
        // saved state rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return Bindings.bind(null, null, 0L, null, this);
    }

    public SuspendContinuation2(Continuation continuation) {
        super(continuation);
    }
}
