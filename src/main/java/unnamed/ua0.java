package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/** kotlinx's Dispatchers.IO under its short name, c. */
public final class ua0 {
    public static final CoroutineDispatcher c = kotlinx.coroutines.Dispatchers.getIO();

    private ua0() {
    }
}
