package unnamed;

import kotlin.ResultKt;

/** Helpers for suspend code. Kotlin stdlib: throwOnFailure rethrows the exception a failed result holds. */
public class CoroutineUtils {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
