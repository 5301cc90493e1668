package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A module row's switch (kind 0 a grouped row, 1 an imported one): hands the change to
 * ModulesScreenKt.handleModuleToggle with the deep-inspection prompt and the disable prompt.
 */
public final class ModuleSwitchHandler implements Function1 {
    public final ModuleItem module;
    public final cp1 lockedItemState;
    public final ImportViewModel viewModel;
    public final cp1 urlAllowedState;
    public final cp1 urlPromptState;
    public final cp1 disablePromptState;
    public final byte kind;

    public ModuleSwitchHandler(ModuleItem module, cp1 lockedItemState, ImportViewModel viewModel, cp1 urlAllowedState, cp1 urlPromptState,
               cp1 disablePromptState, byte kind) {
        this.module = module;
        this.lockedItemState = lockedItemState;
        this.viewModel = viewModel;
        this.urlAllowedState = urlAllowedState;
        this.urlPromptState = urlPromptState;
        this.disablePromptState = disablePromptState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object enabled) {
        ModulesScreenKt.handleModuleToggle(this.viewModel, (vt2) this.urlAllowedState, this.urlPromptState, this.disablePromptState,
                this.module, (Boolean) enabled);
        return Unit.INSTANCE;
    }
}
