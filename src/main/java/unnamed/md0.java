package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/** kotlinx's Dispatchers under its short name: a is Dispatchers.Default. */
public final class md0 {
    public static final CoroutineDispatcher a = kotlinx.coroutines.Dispatchers.getDefault();

    private md0() {
    }
}
