package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 8: the DNS editor's switch; sets its state to the new value. (Kind 11 is a pointer-input callback, not done here.) */
public final class SetStateAction implements Function1 {
    public final MutableState state;
    public final byte kind;

    public SetStateAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
