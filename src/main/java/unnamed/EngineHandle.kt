package unnamed

import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/** Client of the engine's external controller (its HTTP API) at baseUrl, authorised by secret. */
open class EngineHandle(@JvmField val baseUrl: String, @JvmField val secret: String) {
    companion object {
        private val http = OkHttpClient.Builder()
            .connectTimeout(2, TimeUnit.SECONDS)
            .readTimeout(5, TimeUnit.SECONDS)
            .build()
    }

    fun request(path: String): Request =
        Request.Builder().url(baseUrl + path).header("Authorization", "Bearer $secret").build()

    /** GET /version: null when the controller answers, otherwise why it did not. */
    suspend fun ping(): Throwable? = withContext(Dispatchers.IO) {
        try {
            http.newCall(request("/version")).execute().use { response ->
                if (response.isSuccessful) null else IOException("controller answered HTTP ${response.code}")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e
        }
    }

    suspend fun isReachable(): Boolean = ping() == null
}
