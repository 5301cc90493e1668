package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** The user rules screen's model (route "user-rules", ComposeSectionLambda mode 0): the stored user rules and their removal. */
class UserRulesViewModel : ViewModel() {
    @JvmField
    val rules: Flow<List<AppRule>> = observeUserRules(AppContainer.getDatabase().getAppRuleDao())

    /** Deletes [rule] and puts the change into effect (a running protection builds its config again). */
    fun remove(rule: AppRule): Job = viewModelScope.launch {
        AppContainer.getDatabase().getAppRuleDao().delete(rule.rowId)
        activateRules(AppContainer.appContext!!)
    }
}
