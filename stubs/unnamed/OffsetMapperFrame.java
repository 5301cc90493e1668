package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Stand-in for the suspend frame of MultiStepCollector's kind 6 (the offset interaction mapper); compile only, not run. */
public class OffsetMapperFrame extends ContinuationImpl {
    public Object a;
    public int b;

    public OffsetMapperFrame(Object owner, Continuation completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return null;
    }
}
