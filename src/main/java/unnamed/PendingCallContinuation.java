/*
 * Suspension frame whose invokeSuspend re-enters PendingCalls.call with null, 0L and this frame,
 * so the call continues from the stored label and result.
 */
package unnamed;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PendingCallContinuation extends ContinuationImpl {
    public SourceHandle source;
    public DataHolder target;
    public BooleanRef cache;
    public Object result;
    public int label;

    public PendingCallContinuation(ContinuationImpl continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // label's top bit is set before the re-entry reads this frame.
        this.label |= Integer.MIN_VALUE;
        return PendingCalls.call(null, 0L, this);
    }
}
