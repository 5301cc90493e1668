/*
 * Runs a suspend block until it returns, retrying after each failure with a delay that doubles
 * from 1 s up to a 30 s cap. Under STOP_RUNTIME it instead calls onStop once and ends. It also
 * ends once the scope is no longer active.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class RetryWithBackoff(
    private val block: suspend (CoroutineScope) -> Unit,
    private val name: String,
    private val policy: FailurePolicy,
    private val onStop: () -> Unit,
) {

    suspend fun invoke(scope: CoroutineScope) {
        var delaySeconds = 1L
        while (scope.isActive) {
            try {
                block(scope)
                return
            } catch (error: CancellationException) {
                // Cancellation is rethrown so the loop never treats a cancelled scope as a failure
                // to retry.
                throw error
            } catch (error: Throwable) {
                val kind = error.javaClass.simpleName
                val detail = error.message
                Log.e("ClearDeck", "$name failed (${kind}: $detail)", error)
                if (policy == FailurePolicy.STOP_RUNTIME) {
                    try {
                        // Errors from onStop are logged rather than thrown, and the loop ends
                        // either way.
                        onStop()
                    } catch (stopError: CancellationException) {
                        throw stopError
                    } catch (stopError: Throwable) {
                        val stopKind = stopError.javaClass.simpleName
                        val stopDetail = stopError.message
                        Log.e("ClearDeck", "$name failed (${stopKind}: $stopDetail)", stopError)
                    }
                    return
                }

                // Delays run 1, 2, 4, 8, 16, then 30 s from then on, because 16 doubles to 32 and
                // is capped at 30.
                delay(delaySeconds * 1000L)
                delaySeconds *= 2L
                if (delaySeconds > 30L) delaySeconds = 30L
            }
        }
    }
}
