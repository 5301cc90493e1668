/*
 * Continuation that stores the resumed result and re-enters the owner's callSuspend with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingCallOwner owner;

    public SuspendingCallContinuation(SuspendingCallOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this frame as resumed, so callSuspend can tell it is
        // continuing rather than starting.
        this.label |= Integer.MIN_VALUE;
        return this.owner.callSuspend(null, this);
    }
}
