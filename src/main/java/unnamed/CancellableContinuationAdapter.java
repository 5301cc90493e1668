/*
 * Routes two of CancellableContinuationImpl's hooks through public open methods and adds a
 * two-argument undispatched resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;

/**
 * kotlinx's CancellableContinuationImpl with renamed hooks: exceptionalResult is
 * getContinuationCancellationCause, name is nameString, resume(dispatcher, value) is
 * resumeUndispatched.
 */
public class CancellableContinuationAdapter extends CancellableContinuationImpl {
    public CancellableContinuationAdapter(int resumeMode, Continuation delegate) {
        // The parameter order is swapped relative to the superclass, which takes the delegate
        // first.
        super(delegate, resumeMode);
    }

    /**
     * Final, so a subclass changes the cancellation cause by overriding exceptionalResult, whose
     * default is the superclass behaviour.
     */
    @Override
    public final Throwable getContinuationCancellationCause(Job parent) {
        return exceptionalResult(parent);
    }

    public Throwable exceptionalResult(Job parent) {
        return super.getContinuationCancellationCause(parent);
    }

    /**
     * Likewise final; a subclass overrides name to change the debug name.
     */
    @Override
    protected final String nameString() {
        return name();
    }

    public String name() {
        return super.nameString();
    }

    public final void resume(CoroutineDispatcher dispatcher, Object value) {
        resumeUndispatched(dispatcher, value);
    }
}
