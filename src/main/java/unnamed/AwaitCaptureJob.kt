package unnamed

import com.belmeno.cleardeck.service.TunService

/** The teardown's wait when no stats job ran: the capture job, if one ran. kind is the lambda's, unused. */
class AwaitCaptureJob(val kind: Byte) : suspend (TunService) -> Unit {
    override suspend fun invoke(service: TunService) {
        service.captureJob?.join()
    }
}
