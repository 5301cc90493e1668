/*
 * Keeps the suspended state of Bindings.bind: the values it holds across suspension points, and
 * the label that tells it where to resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

public final class BindContinuation extends ContinuationImpl {

    public OwnerRef owner;

    public TotalsHolder totals;

    public Function1 handler;

    public Job job;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells bind that it is being resumed with this continuation rather
        // than called afresh.
        this.label |= Integer.MIN_VALUE;
        return Bindings.bind(null, null, 0L, null, this);
    }

    public BindContinuation(Continuation continuation) {
        super(continuation);
    }
}
