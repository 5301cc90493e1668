package unnamed;

/** Kotlin stdlib's require() failure under the name the callers use. */
public final class ErrorUtils {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
