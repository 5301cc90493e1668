package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 15: the capture-settings box's app choice; sets its state to true (the app picker opens). */
public final class AppPickerOpener implements Function0 {
    public final ComposeCallback state;
    public final byte kind;

    public AppPickerOpener(ComposeCallback state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(true);
        return Unit.INSTANCE;
    }
}
