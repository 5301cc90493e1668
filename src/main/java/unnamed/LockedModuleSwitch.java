package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A premium-locked row's switch (kind 0 grouped, 1 imported): shows the premium dialog for it. */
public final class LockedModuleSwitch implements Function0 {
    public final ModuleItem module;
    public final ComposeCallback lockedItemState;
    public final byte kind;

    public LockedModuleSwitch(ModuleItem module, ComposeCallback lockedItemState, byte kind) {
        this.module = module;
        this.lockedItemState = lockedItemState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.lockedItemState.setValue(this.module);
        return Unit.INSTANCE;
    }
}
