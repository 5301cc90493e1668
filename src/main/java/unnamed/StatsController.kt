package unnamed

import androidx.lifecycle.ViewModel
import com.belmeno.cleardeck.ui.stats.StatRange
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

/**
 * The stats and apps screens' data for the chosen range: totals, the blocked breakdown, the top
 * apps and hosts, the saved estimate, the apps' history, and the live lists.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class StatsController(@JvmField val source: DataSource) : ViewModel() {
    constructor() : this(DataSource(ServiceState.states, StatsRepository(AppContext.db)))

    private val selected = MutableStateFlow(StatRange.TODAY)

    /** The chosen range. */
    val range: StatRange get() = selected.value

    val rangeState: StateFlow<StatRange> get() = selected

    fun setRange(range: StatRange) {
        selected.value = range
    }

    private fun byRange(state: Int): Flow<Any?> = selected.transformLatest(DataRefreshCoroutine(source, state.toByte()))

    /** Bytes up and down of all apps (Long). */
    val totalBytes: Flow<Any?> = byRange(2)

    /** Blocked requests of all apps (Long). */
    val blockedTotal: Flow<Any?> = byRange(3)

    /** Bytes to all hosts (Long). */
    val domainTotal: Flow<Any?> = byRange(4)

    /** Blocks per rule list, most first (RuleStat); the screen shows the top 6 and "other". */
    val blockedBreakdown: Flow<Any?> = byRange(5)

    /** The 8 hosts with the most bytes (HostTraffic). */
    val topHosts: Flow<Any?> = byRange(6)

    /** The saved estimate (SavingsResult). */
    val savings: Flow<Any?> = byRange(7)

    /** The 5 apps with the most bytes (PackageTraffic). */
    val topApps: Flow<Any?> = byRange(8)

    /** The traffic chart's points: each day's bytes (DayTraffic). */
    val trafficByDay: Flow<Any?> = selected.transformLatest { emitAll(source.repository.queryDailyTraffic(it)) }

    /** The apps tab "History": per app connections, blocks and last seen (PackageStats). */
    val history: Flow<Any?> = selected.transformLatest { range ->
        emitAll(observeTables(source.repository.database.getAccessDao().db, arrayOf("access_history"),
            StatementRunner(rangeKey(range), 3.toByte())))
    }

    /** The apps tab "Live" while [visible] is true: the live lists, empty while protection is off. */
    fun live(visible: Flow<Boolean>): Flow<Any?> = visible.transformLatest(DataRefreshCoroutine(source, 0))
}
