/*
 * Flow collector that writes each emitted value into a compose state and returns at once, without
 * suspending or using the continuation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateValueSetter implements FlowCollector {
    public final byte kind;
    public final ComposeCallback state;

    public StateValueSetter(ComposeCallback state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Every kind, including unknown ones, performs the same setValue, so kind does not change
        // behavior here.
        switch (this.kind) {
            case 0:
                state.setValue(value);
                return Unit.INSTANCE;
            case 1:
                state.setValue(value);
                return Unit.INSTANCE;
            case 2:
                state.setValue(value);
                return Unit.INSTANCE;
            default:
                state.setValue(value);
                return Unit.INSTANCE;
        }
    }
}
