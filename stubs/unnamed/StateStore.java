package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function0;

/** Compose's SaveableStateRegistry as ForwardingStore hands its calls on (compile only, not run). */
public interface StateStore {
    StoreEntry get(String key, Function0 valueProvider);

    boolean containsKey(Object key);

    Map entries();

    Object lookup(String key);
}
