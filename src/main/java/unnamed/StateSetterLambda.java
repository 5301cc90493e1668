package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** Kind 26: the selected module's action icon; opens its dialog by setting the dialog state to true. */
public final class StateSetterLambda implements Callback2 {
    public final MutableState state;
    public final byte kind;

    public StateSetterLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
