package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Stand-in for the suspend frame of MultiStepCollector's kind 4 (first's collector); compile only, not run. */
public class FirstMatchFrame extends ContinuationImpl {
    public Object a;
    public int b;
    public Object d;

    public FirstMatchFrame(Object owner, Continuation completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return null;
    }
}
