package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The premium dialog's Start trial: closes the dialog and starts the trial; once it runs, the
 * module is switched on as its switch would, otherwise the failure is shown.
 */
class PremiumDialogTrialAction(
    private val scope: CoroutineScope,
    private val lockedItemState: ComposeCallback,
    private val module: ModuleItem,
    private val onPremium: () -> Any?,
    private val trialFailedState: ComposeCallback,
    private val viewModel: ImportViewModel,
    private val urlAllowedState: ComposeCallback,
    private val urlPromptState: ComposeCallback,
    private val disablePromptState: ComposeCallback,
) : () -> Any? {
    override fun invoke(): Any? {
        lockedItemState.setValue(null)
        scope.launch {
            if (PremiumGate.startTrial()) {
                ModulesScreenKt.handleModuleToggle(viewModel, urlAllowedState as ComposeStateHolder, urlPromptState, disablePromptState, module, true)
            } else {
                trialFailedState.setValue(true)
            }
        }
        return Unit
    }
}
