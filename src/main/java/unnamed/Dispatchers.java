package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/** kotlinx's Dispatchers with main as a field: Dispatchers.Main. */
public final class Dispatchers {
    public static final CoroutineDispatcher main = kotlinx.coroutines.Dispatchers.getMain();

    private Dispatchers() {
    }
}
