package unnamed

import com.belmeno.cleardeck.service.TunService

/** The teardown's wait for the stats job to end. kind is the lambda's, unused. */
class AwaitStatsJob(val kind: Byte) : suspend (TunService) -> Unit {
    override suspend fun invoke(service: TunService) {
        service.statsJob?.join()
    }
}
