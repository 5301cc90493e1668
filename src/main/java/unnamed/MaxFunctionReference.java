/*
 * Kotlin function-reference object describing VpnUtils.max(int, int) with arity 2. Its invoke
 * computes the maximum itself with Math.max on the unboxed arguments.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;

public final class MaxFunctionReference extends FunctionReferenceImpl implements Function2 {
    public static final MaxFunctionReference MAX = new MaxFunctionReference(2, VpnUtils.class, "max", "max(II)I", 1);

    public MaxFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // Both arguments must be Numbers and are narrowed with intValue, so invoke(3L, 7) returns
        // 7.
        return Math.max(((Number) a).intValue(), ((Number) b).intValue());
    }
}
