package unnamed

import kotlin.coroutines.Continuation

/** The modules screen's switch change, launched in the view model's scope: stores the module's on/off state and reloads the rules. */
class SetModuleEnabledJob(
    private val id: String,
    private val enabled: Boolean,
    private val viewModel: ImportViewModel,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = SuspendBodies.start(continuation) {
        AppContainer.getDatabase().getModuleDao().setEnabled(id, enabled)
        activateRules(viewModel.getApplication())
    }
}
