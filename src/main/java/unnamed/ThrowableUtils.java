/*
 * Java entry point for attaching a secondary exception to a primary one.
 */
package unnamed;

/** Kotlin stdlib's Throwable.addSuppressed. */
public final class ThrowableUtils {
    public static void addSuppressed(Throwable throwable, Throwable exception) {
        kotlin.ExceptionsKt.addSuppressed(throwable, exception);
    }
}
