package unnamed;

import kotlin.Unit;

/** Kind 15: the capture-settings box's app choice; sets its state to true (the app picker opens). */
public final class ComposeBlockTwo implements Callback2 {
    public final ComposeCallback state;
    public final byte kind;

    public ComposeBlockTwo(ComposeCallback state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(true);
        return Unit.INSTANCE;
    }
}
