package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** kotlinx's main-thread dispatcher, Dispatchers.Main; dispatcher.immediate is its immediate form. */
public final class MainThread {
    public static final Main dispatcher = new Main(Dispatchers.getMain());

    private MainThread() {
    }

    /** Dispatchers.Main with its immediate form as a field. */
    public static final class Main {
        public final MainCoroutineDispatcher main;
        public final MainCoroutineDispatcher immediate;

        Main(MainCoroutineDispatcher main) {
            this.main = main;
            this.immediate = main.getImmediate();
        }
    }
}
