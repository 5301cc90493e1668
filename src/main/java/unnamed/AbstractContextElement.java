package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/** Kotlin's AbstractCoroutineContextElement under another name. */
public abstract class AbstractContextElement extends AbstractCoroutineContextElement {
    public AbstractContextElement(CoroutineContext.Key<?> key) {
        super(key);
    }
}
