/*
 * Wraps long addition as a Kotlin two-argument function reference, shared through the PLUS
 * instance.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LongPlusOperation extends FunctionReferenceImpl implements Function2 {
    public final static LongPlusOperation PLUS = new LongPlusOperation(2, long.class, "plus", "plus(J)J", 0);

    public LongPlusOperation(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object who, Object another) {
        // Any Number is accepted and narrowed to long; the sum wraps silently on overflow.
        return ((Number) who).longValue() + ((Number) another).longValue();
    }
}
