/*
 * Persists buffered statistics from several DataHolder maps and a StatsFlushBatch into their
 * stores. flush runs five private writers in a fixed order, and each one issues one
 * SuspendCalls.runInDatabase call per buffered entry. A failing entry is logged and skipped, so
 * the rest still get written. After that, flush reads today's DailyTrafficEntity rows, adds the
 * pending per-app upload, download and block counts to them, and writes the summed rows back in
 * one call.
 */
package unnamed

import java.time.LocalDate

/**
 * Writes the collected stats to the database, then adds the pending per-app
 * traffic and block counts to today's rows.
 */
class FlushStatsJob(
    private val deepBatch: StatsFlushBatch,
    private val accessStats: DataHolder,
    private val collector: StatsCollector,
    private val domainTraffic: DataHolder,
    private val moduleBlocks: DataHolder,
    private val appTotals: DataHolder,
    private val appBlocks: DataHolder,
    private val store: StatsStore,
) {

    suspend fun flush() {
        flushDeepBlocks()
        flushConnections()
        flushDomains()
        flushModules()
        flushUrlHits()

        // Returns early when both per-app maps are empty, so no day query or write happens.
        if ((appTotals.value as Map<String, LongArray>).isEmpty() &&
            (appBlocks.value as HashMap<String, Long>).isEmpty()
        ) return

        val today = LocalDate.now().toString()
        // If the query throws, the failure is logged and flush returns, so no daily rows are
        // written without the stored values to add onto.
        val existing = runCatching {
            SuspendCalls.runInDatabase(StatementRunner(today, 11.toByte()), store.db, true, false) as List<DailyTrafficEntity>
        }.onFailure { AppLog.log("stats: query day rows failed: ", it.message, "ClearDeck", null) }
            .getOrNull() ?: return

        val urlDeltaAggr = (appTotals.value as Map<String, LongArray>).keys
        val blockedIds = (appBlocks.value as HashMap<String, Long>).keys
        // This is a set union, so an app present in both maps gets one row: totals {a} plus blocks
        // {a, b} gives rows for a and b.
        val allIds = urlDeltaAggr + blockedIds
        val rows = allIds.map { id ->
            val ex = existing.find { r -> r.packageName == id }
            // Index 0 of the totals array is upload and index 1 is download. For example, a stored
            // upload of 100 plus pending [20, 5] gives upload 120 and adds 5 to download.
            DailyTrafficEntity(
                today,
                id,
                (ex?.upload ?: 0L) + ((appTotals.value as Map<String, LongArray>)[id]?.get(0) ?: 0L),
                (ex?.download ?: 0L) + ((appTotals.value as Map<String, LongArray>)[id]?.get(1) ?: 0L),
                (ex?.blocked ?: 0L) + ((appBlocks.value as HashMap<String, Long>)[id] ?: 0L),
            )
        }
        // A failed write is logged, not rethrown, so flush still completes normally.
        runCatching {
            SuspendCalls.runInDatabase(ConfigLambda(store, rows, 15.toByte()), store.db, false, true)
        }.onFailure { AppLog.log("stats: flush failed: ", it.message, "ClearDeck", null) }
    }

    private suspend fun flushDeepBlocks() {
        val toFlush = deepBatch.rows
        // The store is checked inside the loop, so a missing moduleStore skips every row one by
        // one rather than returning early.
        for (s in toFlush) {
            // Deep blocks are stored through the module block store.
            val moduleBlockStore = collector.moduleStore ?: continue
            runCatching {
                SuspendCalls.runInDatabase(
                    ModuleRequest(s.day, s.packageName, s.moduleId, s.host, s.count),
                    moduleBlockStore.db,
                    false,
                    true,
                )
            }.onFailure { AppLog.log("stats: deep block flush failed: ", it.message, "ClearDeck", null) }
        }
    }

    private suspend fun flushConnections() {
        val toFlush = accessStats.value as Map<ConnectionKey, LongArray>
        if (toFlush.isEmpty()) return
        val ch = collector.historyStore
        for ((k, v) in toFlush) {
            // The store is read once before the loop, and a null store makes every entry skip.
            if (ch == null) continue
            runCatching {
                // Each array must hold at least five values, passed to HistoryRequest in index
                // order.
                SuspendCalls.runInDatabase(
                    HistoryRequest(
                        k.packageName,
                        k.host,
                        k.date,
                        v[0],
                        v[1],
                        v[2],
                        v[3],
                        v[4],
                    ),
                    ch.db,
                    false,
                    true,
                )
            }.onFailure { AppLog.log("stats: history flush failed: ", it.message, "ClearDeck", null) }
        }
    }

    private suspend fun flushDomains() {
        val toFlush = domainTraffic.value as Map<DomainTrafficKey, LongArray>
        for ((k, v) in toFlush) {
            // Unlike flushConnections, this reads the store again for each entry.
            val ch = collector.domainStore ?: continue
            runCatching {
                SuspendCalls.runInDatabase(
                    DomainRequest(k.date, k.packageName, k.domain, v[0], v[1], v[2]),
                    ch.db,
                    false,
                    true,
                )
            }.onFailure { AppLog.log("stats: domain flush failed: ", it.message, "ClearDeck", null) }
        }
    }

    private suspend fun flushModules() {
        val toFlush = moduleBlocks.value as Map<ModuleBlockKey, Long>
        for ((k, v) in toFlush) {
            val ch = collector.moduleStore ?: continue
            runCatching {
                SuspendCalls.runInDatabase(
                    ModuleRequest(k.date, k.packageName, k.module, k.detail, v),
                    ch.db,
                    false,
                    true,
                )
            }.onFailure { AppLog.log("stats: module block flush failed: ", it.message, "ClearDeck", null) }
        }
    }

    private suspend fun flushUrlHits() {
        // URL hits come from closedRows of the batch, while flushDeepBlocks reads its rows.
        val toFlush = deepBatch.closedRows
        for (s in toFlush) {
            val ch = collector.urlHitStore ?: continue
            runCatching {
                SuspendCalls.runInDatabase(
                    UrlHitRequest(s.date, s.packageName, s.host, s.url, s.module, s.action, 2.toByte()),
                    ch.db,
                    false,
                    true,
                )
            }.onFailure { AppLog.log("stats: url hit flush failed: ", it.message, "ClearDeck", null) }
        }
    }
}
