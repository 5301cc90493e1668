/*
 * Draws a labelled Compose button. Both invoke forms end in the two-argument one, so the scope
 * argument is never used. A click clears the shared prompt state first, then asks the view model
 * to disable the module by its id.
 */
package unnamed;

import com.belmeno.cleardeck.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

/** The disable prompt's confirm button (kind 16): closes the prompt and turns the module off. */
public final class DisableConfirmButton implements Function3, Function2 {
    public final ImportViewModel viewModel;
    public final ModuleItem module;
    public final ComposeCallback state;
    public final byte kind;

    public DisableConfirmButton(ImportViewModel viewModel, ModuleItem module, ComposeCallback state, byte kind) {
        this.viewModel = viewModel;
        this.module = module;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The label comes from the string resources of the context reached through the composer.
        // The click lambda returns Unit, as Kotlin's function types expect.
        ComposeHost.labelButton(c, StandInViews.context(c).getString(R.string.modules_disable_confirm), () -> {
            this.state.setValue(null);
            this.viewModel.setModuleEnabled(this.module.id, false);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
