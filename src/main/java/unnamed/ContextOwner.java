package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** kotlinx's CoroutineScope with its context read through context(). */
public interface ContextOwner extends CoroutineScope {
    CoroutineContext context();

    @Override
    default CoroutineContext getCoroutineContext() {
        return context();
    }
}
