package unnamed;

import android.content.Context;

import com.belmeno.cleardeck.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

/** The rule viewer screen (MainViewModel's): pick a module, type a filter, read its matching rules. */
public final class RuleViewerScreen {
    private RuleViewerScreen() {
    }

    /**
     * Shows label, a button per module (a tap picks it), the filter field, then for the picked
     * module how many rules match of its total, its version, and the matching rules (at most
     * 5000). A user module's rules (uiFlow) are handed to the view model's filter state.
     * onConfirm opens the user rules, onDismiss goes back.
     */
    public static void MainPanel(String label, Function0 onConfirm, Function0 onDismiss, MainViewModel viewModel, Composer composer,
                                 int changed) {
        Context context = StandInViews.context(composer);
        ComposeStateHolder modules = StandInViews.collectAsState(composer, (Flow) composer.remember(() -> ModulesDataKt.observeAll(AppContainer.getDatabase().getModuleDao())), null);
        ComposeStateHolder picked = StandInViews.collectAsState(composer, viewModel.queryFlow, null);
        ComposeStateHolder text = StandInViews.collectAsState(composer, viewModel.textFlow, null);
        ComposeStateHolder userRules = StandInViews.collectAsState(composer, viewModel.uiFlow, null);
        ComposeStateHolder results = StandInViews.collectAsState(composer, viewModel.resultsFlow, null);
        if (userRules.getValue() != viewModel.filterState.getValue()) {
            viewModel.filterState.setValue(userRules.getValue());
        }
        StandInViews.container(composer, false, null, () -> {
            ComposeHost.label(composer, label);
            StandInViews.container(composer, true, null, () -> {
                ComposeHost.labelButton(composer, context.getString(R.string.modules_cancel), onDismiss);
                ComposeHost.labelButton(composer, context.getString(R.string.stats_user_rules), onConfirm);
            });
            List rows = (List) modules.getValue();
            if (rows != null) {
                for (Object row : rows) {
                    ModuleConfig module = (ModuleConfig) row;
                    ComposeHost.labelButton(composer, module.name, () -> {
                        viewModel.queryState.setValue(module);
                        return Unit.INSTANCE;
                    });
                }
            }
            StandInViews.textField(composer, (String) text.getValue(), (Function1) value -> {
                viewModel.textState.setValue(value);
                return Unit.INSTANCE;
            }, null, true, null, ComposeHost.stringContent(0, R.string.rules_filter_hint));
            RuleListResult result = (RuleListResult) results.getValue();
            if (picked.getValue() != null && result.loaded) {
                ComposeHost.label(composer, context.getString(R.string.rules_shown, result.rules.size(), result.total));
                String version = result.version == null ? null : ModulesScreenKt.formatTimestamp(result.version);
                if (version != null) {
                    ComposeHost.label(composer, context.getString(result.fromArtifact ? R.string.module_version_online
                            : R.string.module_version_built_in, version));
                }
                for (Object rule : result.rules) {
                    ComposeHost.label(composer, (String) rule);
                }
            }
        });
    }
}
