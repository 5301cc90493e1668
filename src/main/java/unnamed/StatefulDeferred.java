package unnamed;

/** kotlinx's Deferred with its job state, as AwaitContinuationImpl reads it. */
public interface StatefulDeferred<T> extends kotlinx.coroutines.Deferred<T> {
    Object getState();
}
