package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 26: the selected module's action icon; opens its dialog by setting the dialog state to true. */
public final class ModuleDialogOpener implements Function0 {
    public final MutableState state;
    public final byte kind;

    public ModuleDialogOpener(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
