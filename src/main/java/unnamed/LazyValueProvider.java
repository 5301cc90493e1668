/*
 * Supplies a composition value that the callback computes once, on the first get, whatever scope
 * is passed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyValueProvider implements CompositionValueHolder {
    public final SynchronizedLazyValue lazy;

    public LazyValueProvider(Function0 callback) {
        this.lazy = new SynchronizedLazyValue(callback);
    }

    @Override
    public final Object get(CompositionLocalMap scope) {
        return this.lazy.getValue();
    }
}
