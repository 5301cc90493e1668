/*
 * Function reference object whose invoke casts its argument to StatRange and hands it to setRange
 * on the bound receiver, returning Unit; name, signature and flags go to FunctionReferenceImpl.
 */
package unnamed;

import com.belmeno.cleardeck.ui.stats.StatRange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** A function reference bound to its receiver, by kind: 5 is StatsController::setRange. */
public final class BoundFunctionReference extends FunctionReferenceImpl implements Function1 {
    public final byte kind;

    public BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * kind is not read here, so every instance calls setRange.
     */
    @Override
    public final Object invoke(Object arg) {
        ((StatsController) this.receiver).setRange((StatRange) arg);
        return Unit.INSTANCE;
    }
}
