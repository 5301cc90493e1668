package unnamed;

import kotlin.ResultKt;

/** Kotlin's Result.throwOnFailure: rethrows the exception a failed result holds. */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
