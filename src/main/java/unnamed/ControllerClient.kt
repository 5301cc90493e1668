package unnamed

import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request

/** Client of the engine's external controller (its HTTP API) at baseUrl, authorised by secret. */
class ControllerClient(@JvmField val baseUrl: String, @JvmField val secret: String) {
    companion object {
        private val json = Json { ignoreUnknownKeys = true }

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

    /** GET /connections: the open connections and the closed ones the controller still holds. */
    @Suppress("UNCHECKED_CAST")
    suspend fun snapshot(): ConnectionsSnapshot = withContext(Dispatchers.IO) {
        http.newCall(request("/connections")).execute().use { response ->
            if (!response.isSuccessful) throw IOException("controller answered HTTP ${response.code}")
            json.decodeFromString(ConnectionsSnapshotSerializer.instance as KSerializer<ConnectionsSnapshot>, response.body.string())
        }
    }

    /** The connections, read again every second. */
    fun connections(): Flow<ConnectionsSnapshot> = flow {
        while (true) {
            emit(snapshot())
            delay(1000L)
        }
    }
}
