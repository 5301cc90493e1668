package unnamed;

import kotlin.coroutines.ContinuationInterceptor;

/** Kotlin's coroutine-context keys: INTERCEPTOR is ContinuationInterceptor's. */
public final class ContextKeys {
    public static final ContinuationInterceptor.Key INTERCEPTOR = ContinuationInterceptor.Key;

    private ContextKeys() {
    }
}
