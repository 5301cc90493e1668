package unnamed

import java.time.LocalDate
import java.time.OffsetDateTime
import kotlinx.coroutines.awaitCancellation

/**
 * The capture job's place in TunService: the engine controller to read and the access history to
 * write. Each snapshot of the controller's connections becomes the live per-app lists of
 * DeckStore (host, start, rejected), and a connection seen for the first time marks its access
 * history row as seen then; the counts there are the stats job's. The lists empty when the job ends.
 */
class TrafficCapture {
    @Volatile var kernel: ControllerClient? = null
    @Volatile var sink: HistoryStore? = null

    suspend fun run() {
        val seen = HashSet<String>()
        try {
            val k = kernel ?: awaitCancellation()
            k.connections().collect { snap ->
                val day = LocalDate.now().toString()
                val lists = HashMap<String, MutableList<DeckEntry>>()
                for (c in snap.connections) {
                    val app = FlowLabeler.appKey(c.metadata.uid, c.metadata.packageName)
                    val host = FlowHostResolver.hostOf(c.metadata)
                    // Clash gives the start as an ISO time; without one, the connection counts from now.
                    val time = runCatching { OffsetDateTime.parse(c.start).toInstant().toEpochMilli() }
                        .getOrDefault(System.currentTimeMillis())
                    lists.getOrPut(app) { ArrayList() }.add(DeckEntry(host, time, "REJECT" in c.chains))
                    val store = sink
                    if (seen.add(c.id) && store != null) {
                        SuspendCalls.runInDatabase(HistoryRequest(app, host, day, 0L, 0L, time, 0L, 0L), store.db, false, true)
                    }
                }
                seen.retainAll(snap.connections.map { it.id }.toSet())
                DeckStore.shared.decks.value = lists
            }
        } finally {
            DeckStore.shared.decks.value = emptyMap()
        }
    }
}
