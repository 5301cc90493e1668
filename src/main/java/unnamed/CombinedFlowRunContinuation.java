/*
 * Holds the suspended state of CombinedFlow.run. On resumption it keeps the resumed result, sets
 * the sign bit of label and calls run again on the owning flow, passing a null collector and
 * itself as the continuation.
 */
package unnamed;

import java.io.Serializable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class CombinedFlowRunContinuation extends ContinuationImpl {
    public int I$0;
    public FlowCollector L$0;
    public Serializable L$1;
    public final CombinedFlow owner;
    public Object result;
    public int label;

    public CombinedFlowRunContinuation(CombinedFlow flowRouter, Continuation continuation) {
        super(continuation);
        this.owner = flowRouter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
