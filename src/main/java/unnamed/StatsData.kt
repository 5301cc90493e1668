package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import com.belmeno.cleardeck.data.db.ClearDeckDatabase
import com.belmeno.cleardeck.ui.stats.StatRange
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/** The first day (yyyy-MM-dd) a range covers. */
fun rangeKey(range: StatRange): String = LocalDate.now().minusDays(range.days - 1L).toString()

/** Room's query flow: the block runs on a connection now and after every write to the tables. */
fun observeTables(db: RoomDatabase, tables: Array<String>, block: (Any?) -> Any?): Flow<Any?> =
    createFlow(db, false, tables) { connection -> block(Database(connection)) }

/** The saved-traffic estimate: blocked requests times the average bytes, and the bytes actually used. */
data class SavingsResult(@JvmField val saved: Long, @JvmField val actual: Long)

/** All apps' traffic on one day, a point of the traffic chart. */
data class DayTraffic(@JvmField val day: String, @JvmField val upload: Long, @JvmField val download: Long)

/** A host's traffic in a range. */
data class HostTraffic(@JvmField val host: String, @JvmField val upload: Long, @JvmField val download: Long, @JvmField val connections: Long)

/** A rule list's blocks in the stats breakdown; "user-rules" stands for the user's own rules. */
data class RuleStat(@JvmField val key: String, @JvmField val label: String, @JvmField val count: Long)

/** Whether protection runs, for the live views. */
class ServiceState(@JvmField val enabled: Boolean) {
    companion object {
        /** The service publishes its state here. */
        @JvmField
        val states = MutableStateFlow(ServiceState(false))
    }
}

/** Where the stats transforms read: the service state and the traffic repository. */
class DataSource(
    @JvmField val serviceStates: Flow<ServiceState>,
    @JvmField val repository: StatsRepository,
)

/** The traffic queries by range, for all apps (null package) or one. */
class StatsRepository(@JvmField val database: ClearDeckDatabase) {
    /** Bytes to all hosts in the range (domain_traffic). */
    fun queryDomainTrafficTotal(range: StatRange, packageName: String?): Flow<Any?> {
        val db = database.getDomainDao().db
        return if (packageName == null) {
            observeTables(db, arrayOf("domain_traffic"), StatementRunner(rangeKey(range), 18.toByte()))
        } else {
            observeTables(db, arrayOf("domain_traffic"), TrafficQuery(rangeKey(range), packageName, 4.toByte()))
        }
    }

    /** The hosts with the most bytes in the range, at most [limit]. */
    fun queryDomainTraffic(range: StatRange, limit: Int, packageName: String?): Flow<Any?> {
        val day = rangeKey(range)
        return observeTables(database.getDomainDao().db, arrayOf("domain_traffic")) { connection ->
            topHosts(connection as Database, day, limit, packageName)
        }
    }

    /** The traffic of each day of the range, oldest first, for the chart. */
    fun queryDailyTraffic(range: StatRange): Flow<Any?> {
        val day = rangeKey(range)
        return observeTables(database.getTrafficDao().db, arrayOf("daily_traffic")) { connection ->
            (connection as Database).prepare(
                "SELECT day, SUM(upload), SUM(download) FROM daily_traffic WHERE day >= ? GROUP BY day ORDER BY day"
            ).use {
                it.bindText(1, day)
                val rows = ArrayList<DayTraffic>()
                while (it.step()) rows.add(DayTraffic(it.getText(0), it.getLong(1), it.getLong(2)))
                rows
            }
        }
    }

    /** The saved-traffic estimate for the range (SavingsStatsJob over blocks, averages and bytes). */
    @Suppress("UNCHECKED_CAST")
    fun queryTrafficEntries(range: StatRange, packageName: String?): Flow<Any?> {
        val day = rangeKey(range)
        val history = database.getAccessDao().db
        val blocks = if (packageName == null) observeTables(history, arrayOf("access_history"), StatementRunner(day, 2.toByte()))
        else observeTables(history, arrayOf("access_history"), TrafficQuery(day, packageName, 2.toByte()))
        val averages = if (packageName == null) observeTables(history, arrayOf("access_history"), StatementRunner(day, 1.toByte()))
        else observeTables(history, arrayOf("access_history"), TrafficQuery(day, packageName, 0.toByte()))
        val traffic = database.getTrafficDao().db
        val bytes = if (packageName == null) observeTables(traffic, arrayOf("daily_traffic"), StatementRunner(day, 14.toByte()))
        else observeTables(traffic, arrayOf("daily_traffic"), TrafficQuery(day, packageName, 3.toByte()))
            .map { val sum = it as AppTrafficSum; sum.upload + sum.download }
        return combine(blocks, averages, bytes, SavingsStatsJob(packageName, range, null) as suspend (Any?, Any?, Any?) -> Any?)
    }
}

/** Where DataRefreshCoroutine finds the module list. */
object ServiceRegistry {
    @JvmStatic
    fun current(): ClearDeckDatabase = AppContext.db
}

fun ClearDeckDatabase.modules(): ModuleTableDao = getModuleDao()

/** The modules, again after every change to the table. */
fun ModuleTableDao.observe(): Flow<List<ModuleConfig>> =
    db.invalidationTracker.createFlow("modules", emitInitialState = true).map { list() }

/** Combine steps by kind; kind 1 names module_blocks counts (ModuleBlockCount) by their modules. */
class MergeStep(arity: Int, completion: Continuation?, private val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(blocks: Any?, modules: Any?): Any? {
        val names = (modules as List<*>).associate { (it as ModuleConfig).id to it.name }
        return (blocks as List<*>).map {
            val b = it as ModuleBlockCount
            RuleStat(b.moduleId, names[b.moduleId] ?: b.moduleId, b.count)
        }
    }
}
