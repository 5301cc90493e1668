package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Kotlin's CoroutineSingletons for the Kotlin callers, which cannot name the internal enum: the marker a suspend call returns when it suspended. */
public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSingletons() {
    }
}
