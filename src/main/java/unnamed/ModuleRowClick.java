package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A tap on a module row (kind 0 grouped, 1 imported): a premium-locked module asks for premium, any other opens its details by id. */
public final class ModuleRowClick implements Function0 {
    public final ModuleItem module;
    public final Function1 onModuleAction;
    public final ComposeCallback lockedItemState;
    public final byte kind;

    public ModuleRowClick(ModuleItem module, Function1 onModuleAction, ComposeCallback lockedItemState, byte kind) {
        this.module = module;
        this.onModuleAction = onModuleAction;
        this.lockedItemState = lockedItemState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.module.blocked) {
            this.lockedItemState.setValue(this.module);
        } else {
            this.onModuleAction.invoke(this.module.id);
        }
        return Unit.INSTANCE;
    }
}
