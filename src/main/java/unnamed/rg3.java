package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** kotlinx's CoroutineScope(context) factory: f adds a Job when the context has none. */
public final class rg3 {
    private rg3() {
    }

    public static CoroutineScope f(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
