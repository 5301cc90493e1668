package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for the suspend frame of MultiStepCollector's kind 6 (the offset interaction mapper); compile only, not run. */
public class OffsetMapperFrame extends b50 {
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
