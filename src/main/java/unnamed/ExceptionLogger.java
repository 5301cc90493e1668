/*
 * Coroutine exception handler whose behaviour is fixed by a mode byte set at construction. Mode 0
 * drops the exception. Mode 1 logs it as a pump fault. Any other value logs it together with the
 * failing coroutine's name. Logging goes to the Android error log with the throwable attached, so
 * the stack trace is kept.
 */
package unnamed;

import android.util.Log;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineName;

public final class ExceptionLogger extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final byte mode;

    public ExceptionLogger(CoroutineContext.Key key, byte mode) {
        super(key);
        this.mode = mode;
    }

    private final void ignoreFault(CoroutineContext context, Throwable e) {
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        // Every branch returns without rethrowing, so the exception stops here.
        switch (this.mode) {
            case 0:
                return;
            case 1:
                Log.e("ClearDeck", "MitmController pump fault (" + exception.getClass().getSimpleName() +
                        ": " + exception.getMessage() + ")", exception);
                return;
            default:
                // The name comes from the CoroutineName element in the failing coroutine's
                // context, and a coroutine launched without one is logged as "unnamed".
                CoroutineName coroutineName = (CoroutineName) context.get(CoroutineName.Key);
                String namePart;
                if (coroutineName != null) {
                    namePart = coroutineName.getName();
                } else {
                    namePart = "unnamed";
                }
                Log.e("ClearDeck",
                        new StringBuilder()
                                .append("uncaught child fault [")
                                .append(namePart)
                                .append("] (")
                                .append(exception.getClass().getSimpleName())
                                .append(": ")
                                .append(exception.getMessage())
                                .append(")")
                                .toString(),
                        exception);
                return;
        }
    }
}
