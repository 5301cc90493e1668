/*
 * FlowCollector that fails every emit with the stored throwable, rethrown as the same object
 * without wrapping.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FailedEmitter implements FlowCollector {
    public final Throwable cause;

    public FailedEmitter(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // rethrow never returns normally; the throw in front lets emit end without a return value.
        throw rethrow(this.cause);
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
