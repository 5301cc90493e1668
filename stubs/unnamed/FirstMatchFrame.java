package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for the suspend frame of MultiStepCollector's kind 4 (first's collector); compile only, not run. */
public class FirstMatchFrame extends b50 {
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
