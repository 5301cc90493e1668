package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Stand-in for the suspend frame of MultiStepCollector's kind 7 (Room's table-name filter); compile only, not run. */
public class TableNameFilterFrame extends ContinuationImpl {
    public Object a;
    public int b;

    public TableNameFilterFrame(Object owner, Continuation completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return null;
    }
}
