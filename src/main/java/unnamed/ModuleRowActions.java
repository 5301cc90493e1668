package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A module row's two actions (kinds 0 and 1 on a grouped row, 2 and 3 on an imported one). The
 * first (0, 2) fetches the module again: an imported one from its URL, a bundled one through the
 * update check. The second (1, 3) deletes an imported module.
 */
public final class ModuleRowActions implements Function0 {
    public final ImportViewModel viewModel;
    public final ModuleItem module;
    public final byte kind;

    public ModuleRowActions(ImportViewModel viewModel, ModuleItem module, byte kind) {
        this.viewModel = viewModel;
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 0 || this.kind == 2) {
            if (this.module.bundled) {
                this.viewModel.checkForUpdates();
            } else if (this.module.url.length() > 0) {
                this.viewModel.onUrlEntered(this.module.url);
            }
        } else {
            this.viewModel.deleteModule(this.module.id);
        }
        return Unit.INSTANCE;
    }
}
