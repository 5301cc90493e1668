package unnamed

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The capture screens' model: the apps one can capture (filled by AppScanTask), whether the
 * certificate is trusted, the app being captured (capture_settings), and that app's records
 * (capture_entries) with the rows the capture screen shows of them.
 */
class CaptureSettingsViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val context: Context = application

    /** The installed apps one can capture, by label. */
    @JvmField
    val options = MutableStateFlow<List<CaptureOption>>(emptyList())

    /** Whether the device trusts the certificate, as the last scan found. */
    @JvmField
    val trusted = MutableStateFlow(false)

    /** The app being captured; empty when none is. */
    @JvmField
    val selection = MutableStateFlow(CaptureSelection(""))

    /** The shown app's records, newest first. */
    @JvmField
    val entries = MutableStateFlow<List<CaptureEntry>>(emptyList())

    /** The app whose records are shown: the one captured, or last captured after a stop. */
    private var shown = ""

    init {
        viewModelScope.launch {
            val key = AppContext.db.getCaptureSettingsDao().query()?.filter.orEmpty()
            selection.value = CaptureSelection(key)
            shown = key
            refresh()
        }
        viewModelScope.launch {
            MitmController.stored.collect { if (it == shown) refresh() }
        }
    }

    /** Captures [key]'s traffic from the next config on. */
    fun select(key: String) {
        viewModelScope.launch {
            AppContext.db.getCaptureSettingsDao().update(CaptureSettings(key))
            selection.value = CaptureSelection(key)
            shown = key
            activateRules(context)
            refresh()
        }
    }

    /** Stops capturing; the records stay. */
    fun stop() {
        viewModelScope.launch {
            AppContext.db.getCaptureSettingsDao().update(CaptureSettings.EMPTY)
            selection.value = CaptureSelection("")
            activateRules(context)
        }
    }

    /** Reads the shown app's records again. */
    fun reload() {
        viewModelScope.launch { refresh() }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun refresh() {
        val app = shown
        val dao = AppContext.db.getCaptureDao()
        entries.value = if (app.isEmpty()) {
            emptyList()
        } else {
            dao.recent(app) as List<CaptureEntry>
        }
    }

    /**
     * The rows to show: records whose host or URL contains [filter], blocked ones only with
     * [showBlocked], and only the suspicious ones with [onlySuspicious].
     */
    fun rows(filter: String, onlySuspicious: Boolean, showBlocked: Boolean): List<Pair<CaptureRow, CaptureFlags>> {
        val match = StatementRunner(filter.trim(), 7.toByte())
        val hosts = MitmController.deepHosts
        return entries.value.filter { match.invoke(it) == true && (showBlocked || !it.blocked) }
            .map { CaptureRow.of(it) to CaptureFlags.of(it, hosts) }
            .filter { !onlySuspicious || it.second.suspicious }
    }

    /** Deletes the shown app's records. */
    fun delete() {
        val app = shown
        viewModelScope.launch {
            val dao = AppContext.db.getCaptureDao()
            dao.clear(app)
            refresh()
        }
    }

    /** Blocks [host] for the shown app ([thisApp]) or for all apps, and puts the rule into effect. */
    fun block(host: String, thisApp: Boolean) {
        val app = shown
        viewModelScope.launch {
            val rule = if (thisApp) AppRule(app, host, "BLOCK", "APP", System.currentTimeMillis())
            else AppRule("*", host, "BLOCK", "GLOBAL", System.currentTimeMillis())
            AppContext.db.getAppRuleDao().insert(rule)
            activateRules(context)
        }
    }
}
