/*
 * Empty modifier chain: folding returns the initial value untouched, any always reports false, and
 * then returns the other chain itself. It therefore acts as the identity when modifiers are
 * combined.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NoOpModifier implements ComposeState {
    public static final NoOpModifier instance = new NoOpModifier();

    @Override
    public final Object foldIn(Object obj, Function2 function) {
        return obj;
    }

    @Override
    public final boolean any(Function1 actionFunction2) {
        return false;
    }

    @Override
    public final ComposeState then(ComposeState composeState) {
        return composeState;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }

    /** instance under the name DnsEditContent reads. */
    public static final NoOpModifier INSTANCE = instance;
}
