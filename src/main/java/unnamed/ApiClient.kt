package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.Continuation

/** Runs the premium backend's POST and licence calls, trying again while the network fails. */
object ApiClient {
    private const val MAX_ATTEMPTS = 3
    private const val RETRY_DELAY_MS = 1000L

    /** One JSON POST to the backend with its publishable key. */
    @JvmStatic
    suspend fun post(url: String, apiKey: String, body: String): ApiResult =
        attempts(AlipayPostRetryCall(url, apiKey, body, null)) as ApiResult

    /** Blocking form for Java callers already off the main thread. */
    @JvmStatic
    fun retry(call: Function2<Any?, Continuation<Any?>, Any?>): Any? = runBlocking { attempts(call) }

    /** Calls the attempt lambda with 1, 2, 3 while its result is a network failure. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun attempts(call: Any): Any? {
        val attempt = call as suspend (Int) -> Any?
        var result: Any? = null
        for (n in 1..MAX_ATTEMPTS) {
            if (n > 1) delay(RETRY_DELAY_MS)
            result = attempt(n)
            val networkFailure = result is ApiUnavailable ||
                (result is ServerResponse.ErrorResponse && result.error.code == ErrorCode.NETWORK)
            if (!networkFailure) break
        }
        return result
    }
}
