package unnamed;

import kotlin.coroutines.CoroutineContext;

/** CoroutineContext's plus operator. */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }
}
