/*
 * Pairs a continuation-taking emit with a plain value transform.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface AsyncValueSource {
    public Object emit(Continuation continuation, Object value);

    public Object transform(Object value);
}
