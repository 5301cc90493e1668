package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Stand-in for the suspend frame of MultiStepCollector's kind 3 (takeWhile's collector); compile only, not run. */
public class TakeWhileFrame extends ContinuationImpl {
    public Object a;
    public int b;
    public Object d;
    public int e;

    public TakeWhileFrame(Object owner, Continuation completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return null;
    }
}
