package unnamed;

import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;

/** Kotlin stdlib's failures: error() and check(), a when without a match, an unreachable end. */
public final class Log2 {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new KotlinNothingValueException();
    }

    // OkHttp, Room and Compose collections' failures, as PurchaseStore calls them.

    /** OkHttp: a canceled call ends in an IOException. */
    public static void raiseAbort(String message) throws java.io.IOException {
        throw new java.io.IOException(message);
    }

    /** A require() failure. */
    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A require() failure whose message is the parts joined. */
    public static void raiseAll(String... parts) {
        throw new IllegalArgumentException(String.join("", parts));
    }

    /** An index outside a list. */
    public static void raiseBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
