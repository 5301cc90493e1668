package unnamed

import kotlinx.coroutines.awaitCancellation

/**
 * The capture job's place in TunService: the engine controller to read and the access history to
 * write. What it collects belongs to the statistics work; until that lands, run only holds the job.
 */
class TrafficCapture {
    @Volatile var kernel: EngineHandle? = null
    @Volatile var sink: HistoryStore? = null

    suspend fun run() {
        awaitCancellation()
    }
}
