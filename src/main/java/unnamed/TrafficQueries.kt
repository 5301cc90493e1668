package unnamed

import com.belmeno.cleardeck.ui.stats.StatRange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

// PurchaseStore's names for the traffic queries' pieces (kinds over a ClearDeckDatabase); the same
// queries StatsRepository runs.

/** The first day (yyyy-MM-dd) of a range, the key the queries compare `day` with. */
object LogNamer {
    @JvmStatic
    fun keyOf(range: StatRange): String = rangeKey(range)
}

/** The hosts with the most bytes since [day], at most [limit], for all apps. */
class DomainQuery(@JvmField val day: String, @JvmField val limit: Int) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? = topHosts(connection as Database, day, limit, null)
}

/** The hosts with the most bytes since [day], at most [limit], for one app. */
class AppDomainQuery(@JvmField val limit: Int, @JvmField val day: String, @JvmField val packageName: String) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? = topHosts(connection as Database, day, limit, packageName)
}

internal fun topHosts(connection: Database, day: String, limit: Int, packageName: String?): List<HostTraffic> {
    val sql = "SELECT host, SUM(upload) AS upload, SUM(download) AS download, SUM(connections) AS connections " +
        "FROM domain_traffic WHERE day >= ?" + (if (packageName != null) " AND packageName = ?" else "") +
        " GROUP BY host ORDER BY SUM(upload + download) DESC LIMIT ?"
    return connection.prepare(sql).use {
        var i = 1
        it.bindText(i++, day)
        if (packageName != null) it.bindText(i++, packageName)
        it.bindLong(i, limit.toLong())
        val rows = ArrayList<HostTraffic>()
        while (it.step()) rows.add(HostTraffic(it.getText(0), it.getLong(1), it.getLong(2), it.getLong(3)))
        rows
    }
}

/** Kind 11: one app's daily traffic sum as its total bytes. */
fun Pipe(flow: Flow<Any?>, kind: Byte): Flow<Any?> =
    flow.map { val sum = it as AppTrafficSum; sum.upload + sum.download }

/** Kind 6: the three flows (blocks, averages, bytes) combined by the savings job. */
@Suppress("UNCHECKED_CAST")
fun FlowCombiner(flows: Array<Flow<Any?>>, job: SavingsStatsJob, kind: Byte): Flow<Any?> =
    combine(flows[0], flows[1], flows[2], job as suspend (Any?, Any?, Any?) -> Any?)

/** Kind 9: the combined flow as it is. */
fun FlowWrapper(flow: Flow<Any?>, kind: Byte): Flow<Any?> = flow
