package unnamed;

import java.util.Map;

/** Compose's SaveableStateRegistry as ForwardingStore hands its calls on (compile only, not run). */
public interface StateStore {
    StoreEntry get(String key, Callback2 valueProvider);

    boolean containsKey(Object key);

    Map entries();

    Object lookup(String key);
}
