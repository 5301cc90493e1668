/*
 * Coroutine continuation for OuterSuspendCall.a, with fields where that call can keep sink,
 * source, ratio, the last result and its resume label between suspensions.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public SuspendSink sink;
    public Function0 source;
    public float ratio;
    public Object result;
    public int label;
    public final OuterSuspendCall outer;

    public SuspendContinuation(OuterSuspendCall outerCall, ContinuationImpl completion) {
        super(completion);
        this.outer = outerCall;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resumption; outer.a is called again with null
        // arguments and must take its state from this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.outer.a(null, null, this);
    }
}
