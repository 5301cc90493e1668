/*
 * Keeps the five arguments and the changed flags of a ModulesScreen call. When Compose invokes
 * this block with a Composer, it calls ModulesScreen again with those same values, so the screen
 * can recompose by itself.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** ModulesScreen's restart block: draws it again with the same arguments. */
public final class ModulesScreenRestart implements Function2 {
    public final Function1 onModuleAction;
    public final Function0 onUserRules;
    public final Function0 onDeepInspection;
    public final Function0 onPremium;
    public final ImportViewModel viewModel;
    public final int changed;

    public ModulesScreenRestart(Function1 onModuleAction, Function0 onUserRules, Function0 onDeepInspection, Function0 onPremium, ImportViewModel viewModel, int changed) {
        this.onModuleAction = onModuleAction;
        this.onUserRules = onUserRules;
        this.onDeepInspection = onDeepInspection;
        this.onPremium = onPremium;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed argument passed in is ignored. The flags captured at the first call are
        // reused, with bit 0 set, as Compose restart blocks do.
        ModulesScreenKt.ModulesScreen(this.onModuleAction, this.onUserRules, this.onDeepInspection, this.onPremium, this.viewModel,
                (Composer) composer, this.changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
