package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Kotlin's ContinuationImpl (a suspend function's state machine) under the name the callers use. */
public abstract class Resumable extends ContinuationImpl {
    public Resumable(Continuation completion) {
        super(completion);
    }
}
