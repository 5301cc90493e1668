package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.NonCancellable;

/**
 * kotlinx's Dispatchers.IO. placeholder is NonCancellable, the job a JobCancellationException
 * shows when it has none.
 */
public final class IoDispatcher {
    public static final CoroutineDispatcher INSTANCE = kotlinx.coroutines.Dispatchers.getIO();
    public static final NonCancellable placeholder = NonCancellable.INSTANCE;

    private IoDispatcher() {
    }
}
