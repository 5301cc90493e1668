package unnamed;

/** Kotlin stdlib's Throwable.addSuppressed under the name the callers use. */
public final class ThrowableUtils {
    public static void addSuppressed(Throwable throwable, Throwable exception) {
        kotlin.ExceptionsKt.addSuppressed(throwable, exception);
    }
}
