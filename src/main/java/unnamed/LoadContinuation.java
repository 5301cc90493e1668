package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps load's five locals across suspension. The sign bit of label tells load it is resuming this
 * continuation.
 */
public final class LoadContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public DataHolder L$3;
    public UpdateChannel L$4;
    public Object result;
    public int label;
    public final SafeDataUpdater this$0;

    public LoadContinuation(SafeDataUpdater catcherScreenViewModel, ContinuationImpl b) {
        super(b);
        this.this$0 = catcherScreenViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, this);
    }
}
