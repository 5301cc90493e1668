package unnamed;

/** ModulesScreen's restart block: draws it again with the same arguments. */
public final class ModulesScreenRestart implements BiFunction {
    public final hr0 onModuleAction;
    public final wq0 onUserRules;
    public final wq0 onDeepInspection;
    public final wq0 onPremium;
    public final ImportViewModel viewModel;
    public final int changed;

    public ModulesScreenRestart(hr0 onModuleAction, wq0 onUserRules, wq0 onDeepInspection, wq0 onPremium, ImportViewModel viewModel, int changed) {
        this.onModuleAction = onModuleAction;
        this.onUserRules = onUserRules;
        this.onDeepInspection = onDeepInspection;
        this.onPremium = onPremium;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ModulesScreenKt.ModulesScreen(this.onModuleAction, this.onUserRules, this.onDeepInspection, this.onPremium, this.viewModel,
                (es0) composer, this.changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
