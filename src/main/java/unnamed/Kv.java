/*
 * Forwards to Kotlin's closeFinally, which closes the resource and adds any close failure as
 * suppressed to cause.
 */
package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** Kotlin's use { } closing. */
public final class Kv {
    private Kv() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
