/*
 * Continuation adapter used while awaiting a StatefulDeferred, reporting failure from the
 * deferred's current state when asked.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitContinuationImpl extends CancellableContinuationAdapter {
    public final StatefulDeferred deferred;

    public AwaitContinuationImpl(ContinuationImpl continuation, StatefulDeferred deferred) {
        super(1, continuation);
        this.deferred = deferred;
    }

    @Override
    public final Throwable exceptionalResult(Job job) {
        Throwable cause;
        Object state = this.deferred.getState();
        // Prefers a non-null exception from an ExceptionHolder state, then the cause of an
        // ExceptionResult state, and otherwise falls back to the job's cancellation exception.
        return (!(state instanceof ExceptionHolder) || (cause = ((ExceptionHolder) state).getException()) == null) ? state instanceof ExceptionResult ? ((ExceptionResult) state).cause : job.getCancellationException() : cause;
    }

    @Override
    public final String name() {
        return "AwaitContinuation";
    }
}
