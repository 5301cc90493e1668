/*
 * Exposes a StateRegistry through the StateStore interface. Each of the four calls is passed with
 * its arguments straight to the delegate, and the delegate's result is returned unchanged.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function0;

public final class ForwardingStore implements StateStore {
    public final StateRegistry delegate;
    public final StoreHelper helper;

    public ForwardingStore(StateRegistry registry, StoreHelper storeHelper) {
        this.delegate = registry;
        this.helper = storeHelper;
    }

    @Override
    public final StoreEntry get(String key, Function0 callback) {
        // The callback is handed on as it is; whether and when it runs is up to the registry.
        return this.delegate.get(key, callback);
    }

    @Override
    public final boolean containsKey(Object key) {
        return this.delegate.containsKey(key);
    }

    @Override
    public final Map entries() {
        return this.delegate.entries();
    }

    @Override
    public final Object lookup(String key) {
        return this.delegate.lookup(key);
    }
}
