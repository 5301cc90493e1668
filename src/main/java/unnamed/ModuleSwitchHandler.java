/*
 * Captures a module row's view model and prompt states, so that a switch change can be handed on
 * as a single Function1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A module row's switch (kind 0 a grouped row, 1 an imported one): hands the change to
 * ModulesScreenKt.handleModuleToggle with the deep-inspection prompt and the disable prompt.
 */
public final class ModuleSwitchHandler implements Function1 {
    public final ModuleItem module;
    public final ComposeCallback lockedItemState;
    public final ImportViewModel viewModel;
    public final ComposeCallback urlAllowedState;
    public final ComposeCallback urlPromptState;
    public final ComposeCallback disablePromptState;
    public final byte kind;

    public ModuleSwitchHandler(ModuleItem module, ComposeCallback lockedItemState, ImportViewModel viewModel, ComposeCallback urlAllowedState, ComposeCallback urlPromptState,
               ComposeCallback disablePromptState, byte kind) {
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
        // The new switch value arrives as Object and is cast to Boolean, and urlAllowedState is
        // cast to ComposeStateHolder, so callers must supply those types or invoke throws
        // ClassCastException. The prompts are passed as states, so handleModuleToggle decides
        // whether to show them.
        ModulesScreenKt.handleModuleToggle(this.viewModel, (ComposeStateHolder) this.urlAllowedState, this.urlPromptState, this.disablePromptState,
                this.module, (Boolean) enabled);
        return Unit.INSTANCE;
    }
}
