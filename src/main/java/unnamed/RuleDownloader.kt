/*
 * Fetches a URL on the IO dispatcher into a temporary file in the cache directory, capping the
 * size both by the declared length and while streaming. Every failure deletes the partial file and
 * maps to a DownloadFailure, while success hands the file to the caller. The OkHttp client is
 * built on first use and shared by all calls.
 */
package unnamed

import android.content.Context
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.URI
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/** Downloads rule files (modules.json, module packages) into temporary files. */
object RuleDownloader {
    private val client by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Fetches [url] into a temporary file of the cache directory, which the caller deletes. A
     * plain-HTTP download through a proxy is refused (INSECURE_PROXY); a failed connection or TLS
     * handshake is TLS_BLOCKED; a bad URL or a reply other than 200 is MALFORMED; a body over
     * [maxBytes] is TOO_LARGE.
     */
    suspend fun download(url: String, context: Context, maxBytes: Long): DownloadResult = withContext(Dispatchers.IO) {
        val request = runCatching { Request.Builder().url(url).build() }.getOrNull()
            ?: return@withContext ManifestDownloadFailed(DownloadFailure.MALFORMED)
        if (!request.isHttps && viaProxy(url)) return@withContext ManifestDownloadFailed(DownloadFailure.INSECURE_PROXY)
        // The file is created before the request so that every failure path below can delete it.
        val target = File.createTempFile("rules-", ".tmp", context.cacheDir)
        val failure: DownloadFailure? = try {
            client.newCall(request).execute().use { response ->
                val body = response.body
                when {
                    response.code != 200 -> DownloadFailure.MALFORMED
                    // contentLength() is -1 when the server sends no length, so this rejects only
                    // declared sizes over maxBytes; the loop below enforces the cap for the rest.
                    body.contentLength() > maxBytes -> DownloadFailure.TOO_LARGE
                    else -> body.byteStream().use { input ->
                        target.outputStream().use { output ->
                            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                            var total = 0L
                            var tooLarge = false
                            while (true) {
                                val read = input.read(buffer)
                                if (read < 0) break
                                total += read
                                // The chunk that crosses the limit is not written. For example,
                                // with maxBytes 100 and two reads of 64, total reaches 128 and the
                                // loop stops with 64 bytes on disk, which are then deleted.
                                if (total > maxBytes) {
                                    tooLarge = true
                                    break
                                }
                                output.write(buffer, 0, read)
                            }
                            if (tooLarge) DownloadFailure.TOO_LARGE else null
                        }
                    }
                }
            }
        } catch (_: IOException) {
            // Any IOException maps to TLS_BLOCKED, including one raised while reading or writing
            // the body.
            DownloadFailure.TLS_BLOCKED
        }
        if (failure != null) {
            target.delete()
            ManifestDownloadFailed(failure)
        } else {
            ManifestDownloadedFile(target)
        }
    }

    private fun viaProxy(url: String): Boolean = runCatching {
        // The URL counts as proxied if any selected proxy is not DIRECT; a bad URI or missing
        // selector yields false.
        ProxySelector.getDefault()?.select(URI(url))?.any { it.type() != Proxy.Type.DIRECT } ?: false
    }.getOrDefault(false)
}
