package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The premium dialog's Start trial: closes the dialog and starts the trial; once it runs, the
 * module is switched on as its switch would, otherwise the failure is shown.
 */
class PremiumDialogTrialAction(
    private val scope: CoroutineScope,
    private val lockedItemState: cp1,
    private val module: ModuleItem,
    private val onPremium: () -> Any?,
    private val trialFailedState: cp1,
    private val viewModel: ImportViewModel,
    private val urlAllowedState: cp1,
    private val urlPromptState: cp1,
    private val disablePromptState: cp1,
) : () -> Any? {
    override fun invoke(): Any? {
        lockedItemState.setValue(null)
        scope.launch {
            if (PremiumGate.startTrial()) {
                ModulesScreenKt.handleModuleToggle(viewModel, urlAllowedState as vt2, urlPromptState, disablePromptState, module, true)
            } else {
                trialFailedState.setValue(true)
            }
        }
        return Unit
    }
}
