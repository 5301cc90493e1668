package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belmeno.cleardeck.ui.stats.StatRange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The detail screen of one app: its traffic, destinations, blocks, rules and access list for the
 * chosen range, and the rule editing. [keyState] holds the package; [changeSignal] ticks after each
 * rule written, so the rule list reloads.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class AppDetailViewModel(packageName: String?) : ViewModel() {
    @JvmField
    val keyState = MutableStateFlow<Any?>(packageName)

    @JvmField
    val changeSignal = MutableStateFlow(0)

    private val repository = StatsRepository(AppContext.db)

    val rangeState = MutableStateFlow(StatRange.TODAY)

    fun setRange(range: StatRange) {
        rangeState.value = range
    }

    private fun query(table: String, kind: Int): Flow<Any?> = rangeState.flatMapLatest { range ->
        observeTables(AppContext.db.getAccessDao().db, arrayOf(table), TrafficQuery(rangeKey(range), keyState.value as String, kind.toByte()))
    }

    /** The app's bytes up and down (AppTrafficSum). */
    val traffic: Flow<Any?> = query("daily_traffic", 3)

    /** The app's bytes to all hosts (Long). */
    val destinationBytes: Flow<Any?> = query("domain_traffic", 4)

    /** The app's hosts with the most bytes (HostTraffic). */
    val destinations: Flow<Any?> = rangeState.flatMapLatest { repository.queryDomainTraffic(it, 50, keyState.value as String) }

    /** The app's blocks by rule list and host (ModuleBlockCount). */
    val blocked: Flow<Any?> = query("module_blocks", 5)

    /** The app's access list: per host and day, connections, blocks and bytes (AccessHistoryRow). */
    val accessList: Flow<Any?> = query("access_history", 1)

    /** The app's live connections (DeckEntry). */
    val connections: Flow<List<DeckEntry>> = DeckStore.shared.decks.map { it[keyState.value] ?: emptyList() }

    /** The rules for this app and the global ones, again after each change. */
    val rules: Flow<List<AppRule>> = changeSignal.map {
        AppContext.db.getAppRuleDao().list().filter { it.scope == "GLOBAL" || it.packageName == keyState.value }
    }

    /** Allows or blocks ([action] "ALLOW" or "BLOCK") a host for this app or all ([scope] "APP" or "GLOBAL"). */
    @Suppress("UNCHECKED_CAST")
    fun addRule(host: String, action: String, scope: String): Job =
        viewModelScope.launch(block = DeckExportCoroutine(this, host, action, scope, null, 2) as suspend CoroutineScope.() -> Unit)
}

