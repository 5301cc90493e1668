/*
 * Continuation for StateMachine.resume: when resumed, it stores the incoming value in result,
 * marks label and calls resume again with itself.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
    public Job job;
    public Object result;
    public int label;
    public final StateMachine stateMachine;

    public StateMachineContinuation(StateMachine stateMachine, ContinuationImpl continuation2) {
        super(continuation2);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.resume(this);
    }
}
