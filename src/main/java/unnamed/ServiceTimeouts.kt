package unnamed

import com.belmeno.cleardeck.service.TunService
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withTimeoutOrNull

/** The teardown's bounded waits. */
object ServiceTimeouts {
    /**
     * Runs block on service for at most timeoutMs; the result, true when it finished in time, goes
     * to continuation (or is returned when nothing suspended).
     */
    @JvmStatic
    fun awaitWithin(service: TunService, timeoutMs: Long, block: suspend (TunService) -> Unit, continuation: Continuation): Any? {
        val wait: suspend () -> Boolean = { withTimeoutOrNull(timeoutMs) { block(service); true } ?: false }
        return wait.startCoroutineUninterceptedOrReturn(continuation)
    }
}
