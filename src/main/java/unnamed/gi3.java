package unnamed;

import kotlin.ResultKt;

/** A merged static bag. Kotlin stdlib: T is Result.throwOnFailure. */
public final class gi3 {
    public static void T(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
