package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Kotlin's SuspendLambda under the name the callers use. */
public abstract class ox2 extends SuspendLambda {
    public ox2(int arity, Continuation completion) {
        super(arity, completion);
    }
}
