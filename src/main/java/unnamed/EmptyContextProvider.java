/*
 * Singleton ContextOwner whose context() returns the empty coroutine context, which holds no
 * elements.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContextProvider implements ContextOwner {
    public static final EmptyContextProvider INSTANCE = new EmptyContextProvider();

    @Override
    public final CoroutineContext context() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
