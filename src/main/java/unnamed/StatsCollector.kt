/*
 * Collects per-app traffic, connection and block counts from the kernel ledger stream, periodic
 * connection snapshots and deep-inspection hits into in-memory maps that share one lock, then
 * drains those maps into Room through StatsStore. runCollectors prunes old rows, then runs three
 * loops at once: the ledger reader, the connection stream and the deep hit recorder. When live
 * ledger streaming is off, the ledger reader enables a kernel-side summary and suspends until
 * streaming is back; logSummary then folds that summary into the same maps and moves the cursors
 * on. lastSeen keeps each connection's last byte totals, so repeated reports add only growth.
 * flush copies and clears every map under its lock and writes the copies in one transaction.
 */
package unnamed

import android.util.Log
import androidx.room.withTransaction
import com.belmeno.cleardeck.data.db.ClearDeckDatabase
import com.belmeno.cleardeck.engine.bridge.KernelLedger
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.time.LocalDate
import kotlin.coroutines.coroutineContext
import java.util.concurrent.CancellationException

private const val TAG = "ClearDeck"

/**
 * The stores and database are assigned after construction: flush does nothing until both store and
 * database are set, and pruning skips any store that is still null.
 */
class StatsCollector(cp: AppContext) {

    /**
     * Each loop reads this once into a local, so a concurrent reassignment cannot change it
     * mid-pass; while it is null, runConnectionStream retries every 5 s and runStatsPipeline skips
     * its snapshot.
     */
    @Volatile
    var kernel: ControllerClient? = null

    @Volatile
    var store: StatsStore? = null

    var database: ClearDeckDatabase? = null

    @Volatile
    var historyStore: HistoryStore? = null

    @Volatile
    var domainStore: DomainStore? = null

    @Volatile
    var moduleStore: ModuleStore? = null

    @Volatile
    var urlHitStore: UrlHitStore? = null

    /**
     * Guards appTotals, rejectionCounts, connectionStats, domainTraffic, moduleBlocks and
     * lastSeen.
     */
    val lock = Any()

    /**
     * Per app key, [0] bytes up and [1] bytes down added since the last flush.
     */
    val appTotals = HashMap<String, LongArray>()

    /**
     * Blocked flows per app key since the last flush; flush also adds the deep-inspection block
     * counts to its copy.
     */
    val rejectionCounts = HashMap<String, Long>()

    /**
     * Keyed by app, host and day, with the five slots described at accumulate.
     */
    val connectionStats = HashMap<ConnectionKey, LongArray>()

    /**
     * Only hosts for which UrlFilter.trackedHost returns a non-empty name; slots are [0] up, [1]
     * down, [2] connections first seen.
     */
    val domainTraffic = HashMap<DomainTrafficKey, LongArray>()

    /**
     * Blocks per app, rule source, tracked host and day, filled only for named and user-rule
     * origins.
     */
    val moduleBlocks = HashMap<ModuleBlockKey, Long>()

    val domainLabeler = DomainLabeler(cp)

    /**
     * Per connection id, the last upload and download totals seen; ingestSnapshot drops ids that a
     * snapshot no longer lists.
     */
    val lastSeen = HashMap<String, LongArray>()

    /**
     * Ledger position for flow events; null makes consumeLedgerStream fetch the kernel's current
     * position before reading.
     */
    @Volatile
    var ledgerCursor: Long? = null

    /**
     * Ledger position for closed connections, kept in step with ledgerCursor.
     */
    @Volatile
    var closedCursor: Long? = null

    /**
     * Set once enableSummary has run; logSummary clears it before reading, so each summary is
     * applied by only one caller.
     */
    @Volatile
    var summaryPending = false

    /**
     * Passed back to enableSummary, or 0 while null; set from a snapshot's closedOldest or from a
     * summary's retention.
     */
    @Volatile
    var summaryRetention: Long? = null

    /**
     * Only runConnectionStream reads or writes this; 0 makes the first snapshot flush at once.
     */
    var lastFlushTime = 0L

    /**
     * Called by consumeLedgerStream when live streaming is off. A snapshot limited to 2 s first
     * counts what the open connections report. Then the kernel starts summarising from the current
     * cursors. The call suspends until liveLedger turns true, and logSummary applies what the
     * kernel gathered meanwhile.
     */
    suspend fun runStatsPipeline() {
        val k = kernel
        if (k != null) {
            // withTimeoutOrNull gives null on timeout, and the pipeline then goes on without a
            // snapshot.
            val snap = withTimeoutOrNull(2_000) { k.snapshot() }
            if (snap == null) {
                Log.d(TAG, "stats: pre-summary snapshot timed out", null)
            } else {
                ingestSnapshot(snap)
            }
        }

        KernelLedger.enableSummary(
            ledgerCursor ?: 0L,
            closedCursor ?: 0L,
            RuleRuntime.deepInspectionActive,
            summaryRetention ?: 0L,
        )
        // From here on, any logSummary call can read the summary, including the one at the start
        // of a concurrent flush; whichever call runs first clears the flag.
        summaryPending = true

        // Wait until live ledger streaming is switched back on before reading the summary.
        StatsSettings.state.first { it.liveLedger }

        logSummary()
    }

    /**
     * Pruning finishes before any collector starts. coroutineScope returns only when all three
     * children end, and an uncaught failure in one child cancels the others.
     */
    suspend fun runCollectors() {
        pruneOldRecords()
        coroutineScope {
            launch { runLedgerReader() }
            launch { runConnectionStream() }
            // The deep engine's hit batches go into the labeler's tables as MitmController reports them.
            launch {
                val recorder = DeepHitRecorder(domainLabeler)
                MitmController.hits.collect { recorder.g(it, null) }
            }
        }
    }

    /**
     * Any error other than cancellation restarts consumeLedgerStream after 5 s with the cursors
     * kept, so reading resumes where it stopped. Cancellation is rethrown, and the loop ends.
     */
    suspend fun runLedgerReader() {
        try {
            while (coroutineContext.isActive) {
                try {
                    consumeLedgerStream()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Log.d(TAG, "stats: ledger read ended: " + e.message, null)
                    delay(5_000)
                }
            }
        } finally {
            // NonCancellable lets a pending summary still be read, and what is counted be written,
            // while this coroutine is being cancelled (at Stop, after KernelLedger.flushNow).
            withContext(NonCancellable) { flush() }
        }
    }

    /**
     * collectLatest cancels the running connections() collection and opens a new one whenever
     * liveLedger changes. If the stream ends or fails, the outer loop reopens it after 5 s.
     */
    suspend fun runConnectionStream() {
        while (coroutineContext.isActive) {
            val k = kernel
            if (k == null) {
                delay(5_000)
                continue
            }
            try {
                var lastSnapshot: ConnectionsSnapshot? = null
                StatsSettings.state.map { it.liveLedger }.distinctUntilChanged().collectLatest { _ ->
                    k.connections().collect { snap ->
                        lastSnapshot = snap
                        ingestSnapshot(snap)
                        // At most every 30 s the collected counts are written, as MultiStepCollector
                        // kind 10 does; the time is taken first, so a failing flush waits for the next window.
                        val now = System.currentTimeMillis()
                        // Example: after a flush at 100 000 ms, a snapshot at 125 000 only counts,
                        // and one at 130 000 flushes.
                        if (now - lastFlushTime >= 30_000L) {
                            lastFlushTime = now
                            flush()
                        }
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w(TAG, "stats: connection stream ended: " + e.message, null)
            }
            delay(5_000)
        }
    }

    /**
     * Reads ledger pages until cancelled and moves both cursors after each page, so a later page
     * starts after what was already counted. When liveLedger is off, the summary pipeline runs
     * inline and suspends here until streaming resumes.
     */
    suspend fun consumeLedgerStream() {
        var logged = false
        // Only a missing cursor triggers this, either on first run or after logSummary cleared
        // both cursors on a kernel restart. Reading then starts at the kernel's current positions,
        // without replaying earlier events.
        if (ledgerCursor == null || closedCursor == null) {
            val start = KernelLedger.cursor()
            ledgerCursor = start.seq
            closedCursor = start.closedSeq
        }
        while (true) {
            if (!coroutineContext.isActive) return
            // Settings are read for each page, so toggling liveLedger or the timeout takes effect
            // on the next await.
            val settings = StatsSettings.state.value
            if (!settings.liveLedger) {
                runStatsPipeline()
                continue
            }
            val page = KernelLedger.await(
                ledgerCursor ?: 0L,
                closedCursor ?: 0L,
                includeMitm = RuleRuntime.deepInspectionActive,
                timeoutMs = settings.ledgerTimeoutMs,
            )
            // An empty page waits 1 ms before the next await, so repeated empty returns still
            // suspend.
            if (page.flows.isEmpty() && page.mitm.isEmpty()) delay(1)
            ledgerCursor = page.seq
            closedCursor = page.closedSeq
            if (!logged && (page.flows.isNotEmpty() || page.mitm.isNotEmpty())) {
                Log.d(TAG, "stats: ledger stream open", null)
                logged = true
            }
            // The day is taken for each page, so pages after midnight count under the new date.
            val day = LocalDate.now().toString()
            // live is true here, so blocked flows also add to rejectionCounts.
            recordFlows(page.flows, true, day)
            for (m in page.mitm) {
                // Only MITM entries tie a host to an app in the labeler; flush later looks the app
                // up by host through appForHost.
                if (m.kind == "MITM") {
                    domainLabeler.rememberHost(m.host, FlowLabeler.appKey(m.uid, m.packageName))
                }
            }
        }
    }

    /**
     * Applies a kernel summary to the same maps that live reading fills: blocks per app,
     * closed-connection bytes per app, closed rows and detail rows. The warnings below log where
     * the summary lost or truncated data. Finally the cursors move to the summary's end, or are
     * cleared on a kernel restart.
     */
    fun logSummary() {
        if (!summaryPending) return
        summaryPending = false
        val s = try {
            KernelLedger.summary()
        } catch (e: Throwable) {
            Log.w(TAG, "stats: ledger summary read failed: " + e.message, null)
            null
        }
        if (s == null) return
        // A seq below sinceSeq means the kernel counter started over, for example since 500 and
        // seq 40.
        if (s.sinceSeq > 0L && s.seq < s.sinceSeq) {
            Log.w(TAG, "stats: ledger summary lost across kernel restart (since ${s.sinceSeq}, seq ${s.seq})", null)
        }
        if (s.overflow > 0L) {
            Log.w(TAG, "stats: ledger summary overflow, ${s.overflow} rejections not itemised", null)
        }
        // For example, since 100 with oldest 150 means the detail rows between them are gone.
        if (s.sinceSeq > 0L && s.oldestDetailSeq > s.sinceSeq + 1L) {
            Log.w(TAG, "stats: ledger summary detail truncated (oldest ${s.oldestDetailSeq}, since ${s.sinceSeq})", null)
        }
        if (s.closedOverflow > 0L) {
            Log.w(TAG, "stats: closed summary overflow, ${s.closedOverflow} ended connections not counted", null)
        }
        if (s.closedSinceSeq > 0L && s.oldestClosedSeq > s.closedSinceSeq + 1L) {
            Log.w(TAG, "stats: closed detail truncated (oldest ${s.oldestClosedSeq}, since ${s.closedSinceSeq})", null)
        }
        Log.d(TAG, "stats: ledger summary ${s.rejections.sumOf { it.count }} blocks, " +
            "${s.detailRows.size} detail rows, overflow ${s.overflow}, " +
            "${s.closedApps.size} closed apps, ${s.closedRows.size} closed rows", null)
        val day = LocalDate.now().toString()
        val rejApps = HashMap<String, Long>()
        // Rejections whose origin resolves to UnknownOrigin are skipped. The rest are summed per
        // app before the lock is taken, so the lock covers only the merges.
        for (w in s.rejections) {
            val origin = FlowPairing.originOf(
                w.source.takeUnless { it.isEmpty() },
                w.location.takeUnless { it.isEmpty() },
            )
            if (origin == UnknownOrigin) continue
            val app = FlowLabeler.appKey(w.uid, w.packageName)
            rejApps.merge(app, w.count, Long::plus)
        }
        val closedApps = HashMap<String, LongArray>()
        for (w in s.closedApps) {
            val app = FlowLabeler.appKey(w.uid, w.packageName)
            // [0] bytes up and [1] bytes down, summed per app key.
            val t = closedApps.getOrPut(app) { LongArray(2) }
            t[0] += w.upBytes
            t[1] += w.downBytes
        }
        synchronized(lock) {
            for ((app, n) in rejApps) {
                rejectionCounts.merge(app, n, Long::plus)
            }
            for ((app, t) in closedApps) {
                val a = appTotals.getOrPut(app) { LongArray(2) }
                a[0] += t[0]
                a[1] += t[1]
            }
            for (row in s.closedRows) {
                // Rows with seq up to closedSinceSeq are passed as live and have their byte growth
                // counted; later rows only record their totals in lastSeen.
                recordConnection(row, day, row.seq <= s.closedSinceSeq)
            }
        }
        // live is false, so detail rows add connection and module stats but not rejectionCounts,
        // which the summary's rejection totals already filled above.
        recordFlows(s.detailRows, false, day)
        if (RuleRuntime.deepInspectionActive) {
            for (m in s.mitmRows) {
                if (m.kind == "MITM") {
                    domainLabeler.rememberHost(m.host, FlowLabeler.appKey(m.uid, m.packageName))
                }
            }
        }
        // Cursors from before a kernel restart are stale; start over from scratch.
        if (s.sinceSeq > 0L && s.seq < s.sinceSeq) {
            ledgerCursor = null
            closedCursor = null
        } else {
            ledgerCursor = s.seq
            closedCursor = s.closedSeq
        }
        // Kept for the next enableSummary call.
        summaryRetention = s.retention
    }

    // Slots: [0] connections, [1] blocked, [2] last seen, [3] bytes up, [4] bytes down.
    fun accumulate(
        map: MutableMap<ConnectionKey, LongArray>,
        app: String,
        host: String,
        day: String,
        attempts: Long = 0L,
        blocked: Long = 0L,
        lastSeenMs: Long = System.currentTimeMillis(),
        upDelta: Long = 0L,
        downDelta: Long = 0L,
    ) {
        // Rows without a host are dropped.
        if (host.isEmpty()) return
        val cs = map.getOrPut(ConnectionKey(app, host, day)) { LongArray(5) }
        cs[0] += attempts
        cs[1] += blocked
        // Kept as a maximum, so callers pass Long.MIN_VALUE to add bytes without moving the
        // last-seen time.
        if (lastSeenMs > cs[2]) cs[2] = lastSeenMs
        cs[3] += upDelta
        cs[4] += downDelta
    }

    /**
     * Turns cumulative per-connection byte totals into deltas against lastSeen. Example: a
     * connection first reported with 1000 up adds 1000 and one attempt; at 1500 it adds 500; a
     * later report of 1200 adds 0 because of coerceAtLeast.
     */
    fun ingestSnapshot(snap: ConnectionsSnapshot) {
        val live = HashSet<String>(snap.connections.size)
        val day = LocalDate.now().toString()
        synchronized(lock) {
            for (c in snap.connections) {
                live.add(c.id)
                val app = FlowLabeler.appKey(c.metadata.uid, c.metadata.packageName)
                val host = FlowHostResolver.hostOf(c.metadata)
                val prev = lastSeen[c.id]
                val up = (c.upload - (prev?.get(0) ?: 0L)).coerceAtLeast(0L)
                val down = (c.download - (prev?.get(1) ?: 0L)).coerceAtLeast(0L)
                // A first sighting creates the app's totals entry even with zero bytes.
                if (up != 0L || down != 0L || prev == null) {
                    val t = appTotals.getOrPut(app) { LongArray(2) }
                    t[0] += up
                    t[1] += down
                }
                if (prev == null) {
                    accumulate(connectionStats, app, host, day,
                        attempts = 1L, upDelta = up, downDelta = down)
                } else if (up > 0 || down > 0) {
                    // A known connection that moved bytes adds only bytes: no attempt, and
                    // last-seen is unchanged.
                    accumulate(connectionStats, app, host, day,
                        lastSeenMs = Long.MIN_VALUE, upDelta = up, downDelta = down)
                }
                if (up > 0 || down > 0 || prev == null) {
                    val urlHost = UrlFilter.trackedHost(host)
                    if (urlHost.isNotEmpty()) {
                        recordDomainTraffic(app, urlHost, day, up, down, prev == null)
                    }
                }
                val last = prev ?: LongArray(2).also { lastSeen[c.id] = it }
                last[0] = c.upload
                last[1] = c.download
            }
            // Closed connections are counted with live true, and their ids stay in lastSeen until
            // a snapshot no longer lists them.
            for (c in snap.closed) {
                recordConnection(c, day, true)
                live.add(c.id)
            }
            // Totals for ids in neither list are dropped, which bounds lastSeen to connections the
            // kernel still reports.
            lastSeen.keys.retainAll(live)
            summaryRetention = snap.closedOldest
        }
    }

    /**
     * Callers hold lock; created adds one to the new-connection slot.
     */
    fun recordDomainTraffic(
        app: String,
        host: String,
        day: String,
        bytesUp: Long,
        bytesDown: Long,
        created: Boolean,
    ) {
        val s = domainTraffic.getOrPut(DomainTrafficKey(app, host, day)) { LongArray(3) }
        s[0] += bytesUp
        s[1] += bytesDown
        if (created) s[2]++
    }

    /**
     * Called every 30 s from the connection stream and from the ledger reader's finally block.
     * logSummary runs first, so a pending summary lands in this flush. Each map is copied and
     * cleared under its own lock, so counting continues during the database write.
     */
    suspend fun flush() {
        val st = store ?: return
        val db = database ?: return
        logSummary()
        val hits: HashMap<DeepBlockKey, Long>
        val closedHits: HashMap<DeepUrlSampleKey, String>
        synchronized(domainLabeler.lock) {
            hits = HashMap(domainLabeler.blockCounts)
            closedHits = HashMap(domainLabeler.urlSamples)
            domainLabeler.blockCounts.clear()
            domainLabeler.urlSamples.clear()
        }
        val domains = hits.map { (k, count) ->
            val lk = k.host.lowercase()
            // Hosts are lowercased for the lookup; a host that no app was remembered for is stored
            // under "unknown".
            val src = domainLabeler.appForHost(lk) ?: "unknown"
            DeepBlockRow(k.day, src, k.moduleId, k.host, count)
        }
        val domainClosed = closedHits.map { (k, host) ->
            val lk = k.host.lowercase()
            val src = domainLabeler.appForHost(lk) ?: "unknown"
            DeepUrlHitRow(k.day, src, k.moduleId, k.host, k.url, host)
        }
        val batch = StatsFlushBatch(domains, domainClosed)
        val totals: HashMap<String, LongArray>
        val counts: HashMap<String, Long>
        val cstats: HashMap<ConnectionKey, LongArray>
        val ustats: HashMap<DomainTrafficKey, LongArray>
        val cusstats: HashMap<ModuleBlockKey, Long>
        synchronized(lock) {
            totals = HashMap(appTotals)
            appTotals.clear()
            counts = HashMap(rejectionCounts)
            rejectionCounts.clear()
            cstats = HashMap(connectionStats)
            connectionStats.clear()
            ustats = HashMap(domainTraffic)
            domainTraffic.clear()
            cusstats = HashMap(moduleBlocks)
            moduleBlocks.clear()
        }
        // With nothing gathered, no transaction is opened.
        if (totals.isEmpty() && counts.isEmpty() && cstats.isEmpty() && ustats.isEmpty() &&
            cusstats.isEmpty() && domains.isEmpty() && domainClosed.isEmpty()
        ) {
            return
        }
        // Deep blocks are added to the copies only; for example, 3 blocks for app X on host h add
        // 3 to counts[X] and to slot 1 of that host's row.
        for (d in domains) {
            counts.merge(d.packageName, d.count, Long::plus)
            accumulate(cstats, d.packageName, d.host, d.day, blocked = d.count)
        }
        // All tables are written inside one Room transaction.
        db.withTransaction {
            st.persist(batch, cstats, ustats, cusstats, totals, counts)
        }
    }

    /**
     * Groups events by app, host, origin and day outside the lock, counting events and keeping the
     * newest timestamp. Each group is then applied once under lock; for example, three events with
     * timestamps 5, 9 and 7 give count 3 and last 9.
     */
    fun recordFlows(flows: List<FlowEvent>, live: Boolean, day: String) {
        if (flows.isEmpty()) return
        val acc = HashMap<BlockGroup, LongArray>()
        // takeUnless yields null or a non-empty string, never "", so the first event always
        // resolves its origin.
        var cachedSrc: String? = ""
        var cachedLoc: String? = ""
        var cachedHost: FlowOrigin = UnknownFlowOrigin
        for (e in flows) {
            val src = e.source.takeUnless { it.isEmpty() }
            val loc = e.location.takeUnless { it.isEmpty() }
            // Consecutive events usually share their match; only re-resolve on change.
            if (src != cachedSrc || loc != cachedLoc) {
                cachedHost = FlowPairing.originOf(src, loc)
                cachedSrc = src
                cachedLoc = loc
            }
            val st = acc.getOrPut(
                BlockGroup(FlowLabeler.appKey(e.uid, e.packageName), e.host, cachedHost, day)
            ) { LongArray(2) }
            st[0]++
            if (e.timestamp > st[1]) st[1] = e.timestamp
        }
        synchronized(lock) {
            for ((k, st) in acc) recordFlowTotals(k, st[0], st[1], live)
        }
    }

    /**
     * Callers hold lock. With live false it only stores the totals in lastSeen, so a later report
     * counts only growth past them; with live true it counts deltas the same way ingestSnapshot
     * does.
     */
    fun recordConnection(c: ClosedConn, day: String, live: Boolean) {
        val ls = lastSeen[c.id]
        if (!live) {
            val cached = ls ?: LongArray(2).also { lastSeen[c.id] = it }
            cached[0] = c.upload
            cached[1] = c.download
            return
        }
        val app = FlowLabeler.appKey(c.uid, c.process)
        val up = (c.upload - (ls?.get(0) ?: 0L)).coerceAtLeast(0L)
        val down = (c.download - (ls?.get(1) ?: 0L)).coerceAtLeast(0L)
        if (up > 0 || down > 0) {
            val t = appTotals.getOrPut(app) { LongArray(2) }
            t[0] += up
            t[1] += down
        }
        // A connection without a lastSeen entry counts as one new attempt carrying all its bytes.
        if (ls == null) {
            accumulate(connectionStats, app, c.host, day,
                attempts = 1L, upDelta = up, downDelta = down)
        } else if (up > 0 || down > 0) {
            accumulate(connectionStats, app, c.host, day,
                lastSeenMs = Long.MIN_VALUE, upDelta = up, downDelta = down)
        }
        if (up > 0 || down > 0 || ls == null) {
            val urlHost = UrlFilter.trackedHost(c.host)
            if (urlHost.isNotEmpty()) {
                recordDomainTraffic(app, urlHost, day, up, down, ls == null)
            }
        }
        val last = ls ?: LongArray(2).also { lastSeen[c.id] = it }
        last[0] = c.upload
        last[1] = c.download
    }

    /**
     * Callers hold lock. Every group adds attempts, and a group with a known origin also adds
     * blocked. Blocks from named or user-rule origins go to moduleBlocks for tracked hosts.
     */
    fun recordFlowTotals(k: BlockGroup, count: Long, lastSeenMs: Long, live: Boolean) {
        val app = k.app
        val day = k.day
        accumulate(connectionStats, app, k.host, day,
            attempts = count, lastSeenMs = lastSeenMs)
        val origin = k.origin
        if (origin == UnknownOrigin) return
        // Summary rows pass false, because logSummary already counted their rejections.
        if (live) {
            rejectionCounts.merge(app, count, Long::plus)
        }
        accumulate(connectionStats, k.app, k.host, day,
            blocked = count, lastSeenMs = lastSeenMs)
        val source = when (origin) {
            is NamedOrigin -> origin.name
            UserRulesOrigin -> "user-rules"
            // These origins add no module row.
            UnknownOrigin, UnknownFlowOrigin -> null
        }
        if (source != null) {
            val host = UrlFilter.trackedHost(k.host)
            if (host.isNotEmpty()) {
                moduleBlocks.merge(
                    ModuleBlockKey(app, source, host, day),
                    count,
                    Long::plus,
                )
            }
        }
    }

    /**
     * Each step runs in its own runCatching, so one failing store does not stop the rest; the
     * cutoff is the ISO date 30 days back.
     */
    suspend fun pruneOldRecords() {
        val cutoff = LocalDate.now().minusDays(30).toString()
        runCatching { historyStore?.pruneBefore(cutoff) }.exceptionOrNull()?.let {
            Log.w(TAG, "stats: history prune failed: " + it.message, null)
        }
        runCatching { domainStore?.pruneBefore(cutoff) }.exceptionOrNull()?.let {
            Log.w(TAG, "stats: domain prune failed: " + it.message, null)
        }
        runCatching { moduleStore?.pruneBefore(cutoff) }.exceptionOrNull()?.let {
            Log.w(TAG, "stats: module block prune failed: " + it.message, null)
        }
        runCatching { urlHitStore?.pruneBefore(cutoff) }.exceptionOrNull()?.let {
            Log.w(TAG, "stats: url hit prune failed: " + it.message, null)
        }
        // capFrom gets yesterday's ISO date for both the domain and url hit stores.
        runCatching {
            domainStore?.let { d ->
                val since = LocalDate.now().minusDays(1).toString()
                d.capFrom(since)
            }
        }.exceptionOrNull()?.let {
            Log.w(TAG, "stats: domain cap failed: " + it.message, null)
        }
        runCatching {
            urlHitStore?.let { u ->
                val since = LocalDate.now().minusDays(1).toString()
                u.capFrom(since)
            }
        }.exceptionOrNull()?.let {
            Log.w(TAG, "stats: url hit cap failed: " + it.message, null)
        }
    }

    /**
     * Writes one flush: deep-inspection rows, per app/host connections, per app/host traffic,
     * module blocks, then the apps' day totals and blocks.
     */
    suspend fun StatsStore.persist(
        batch: StatsFlushBatch,
        connections: HashMap<ConnectionKey, LongArray>,
        traffic: HashMap<DomainTrafficKey, LongArray>,
        blocks: HashMap<ModuleBlockKey, Long>,
        appTotals: HashMap<String, LongArray>,
        appBlocks: HashMap<String, Long>,
    ) {
        // Each map is wrapped in a DataHolder before it is handed to FlushStatsJob, along with
        // this collector and the receiving store.
        fun holder(value: Any) = DataHolder().also { it.value = value }
        FlushStatsJob(batch, holder(connections), this@StatsCollector, holder(traffic), holder(blocks),
            holder(appTotals), holder(appBlocks), this).flush()
    }
}
