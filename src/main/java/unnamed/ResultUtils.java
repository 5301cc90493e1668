package unnamed;

import kotlin.Result;

/** Kotlin's Result.exceptionOrNull over a boxed result value. */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
