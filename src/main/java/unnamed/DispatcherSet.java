package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/** kotlinx's Dispatchers: SHARING is Dispatchers.Default, the pool the shared flows compute on. */
public final class DispatcherSet {
    public static final CoroutineDispatcher SHARING = kotlinx.coroutines.Dispatchers.getDefault();

    private DispatcherSet() {
    }
}
