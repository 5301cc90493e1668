package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Stand-in for the suspend frame of MultiStepCollector's kind 2 (distinctUntilChanged's collector); compile only, not run. */
public class DistinctUntilChangedFrame extends ContinuationImpl {
    public Object a;
    public int c;

    public DistinctUntilChangedFrame(Object owner, Continuation completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return null;
    }
}
