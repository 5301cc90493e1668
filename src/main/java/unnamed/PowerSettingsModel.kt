package unnamed

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** The settings screen's battery card: whether power saving is on (power_settings), and its switch. */
class PowerSettingsModel(application: Application) : BaseViewModel(application) {
    private val dao: PowerSettingsDao = AppContext.ensureDatabase(application).getPowerDao()

    /** Whether power saving is on; off until stored otherwise. */
    val enabled: StateFlow<Boolean> =
        dao.observe().map { it?.powerSaving ?: false }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** The switch (ConfigLambda(settings)): stores the choice; a running protection then builds its config again, which applies it. */
    fun setEnabled(enabled: Boolean): Job = viewModelScope.launch {
        dao.save(PowerSettings(enabled))
        activateRules(getApplication())
    }
}
