package unnamed;

import kotlin.coroutines.Continuation;

public final class FailedEmitter implements Emitter2 {
    public final Throwable cause;

    public FailedEmitter(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        throw rethrow(this.cause);
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
