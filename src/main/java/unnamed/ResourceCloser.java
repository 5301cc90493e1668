package unnamed;

import java.io.Closeable;

/** Kotlin's use { } closing. */
public final class ResourceCloser {
    private ResourceCloser() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        Kv.closeFinally(closeable, cause);
    }
}
