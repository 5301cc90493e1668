package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for the suspend frame of MultiStepCollector's kind 3 (takeWhile's collector); compile only, not run. */
public class TakeWhileFrame extends b50 {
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
