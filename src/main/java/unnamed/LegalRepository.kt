package unnamed

import android.content.Context
import java.io.File
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/** A legal page: its base name (the bundled asset is legal/<baseName>_<lang>.html). */
enum class LegalKind(@JvmField val baseName: String) {
    PRIVACY_POLICY("privacy_policy"),
    ALIPAY_SDK("alipay_sdk"),
}

/** Where a legal text came from. */
enum class LegalSource { REMOTE, CACHE, BUNDLED }

/** A legal page's HTML and where it came from. */
class LegalText(@JvmField val html: String, @JvmField val source: LegalSource)

/** The policy page's content as the consent dialog's WebView shows it (DispatchFunction kind 5). */
class HtmlContentState(@JvmField val content: LegalText)

/** Where LegalTextLoader reads legal pages: the app's assets, the legal pages server and a cache directory. */
class LegalRepository(private val context: Context) {
    /** The remote copies last fetched. */
    val cacheDir: File
        get() = File(context.cacheDir, "legal")

    /** The language of the pages: zh on a Chinese locale, else en. */
    val language: String
        get() = if (Locale.getDefault().language == "zh") "zh" else "en"

    fun readBundled(path: String): String = context.assets.open(path).bufferedReader().use { it.readText() }

    /** The page at [url]; a reply other than 200 throws. */
    suspend fun readRemote(url: String): String = withContext(Dispatchers.IO) {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (response.code != 200) throw IOException("HTTP ${response.code}")
            response.body.string()
        }
    }

    companion object {
        private val client by lazy {
            OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS).build()
        }

        /** Where the legal pages are fetched from: the setting cleardeck.legal.baseUrl, by default the legal pages server. */
        @JvmStatic
        val baseUrl: String
            get() = System.getProperty("cleardeck.legal.baseUrl") ?: "https://legal.example/app/legal/"
    }
}

private val VERSION_MARKER = Regex("""<meta\s+name="version"\s+content="(\d+)"""", RegexOption.IGNORE_CASE)

/** Whether [text], fetched or cached as [fileName], is a whole HTML page (not a cut-off or non-HTML reply). */
@Suppress("UNUSED_PARAMETER")
fun isHtmlVersion(text: String, fileName: String): Boolean =
    text.contains("<html", ignoreCase = true) && text.contains("</html>", ignoreCase = true)

/** The page's version, from its `<meta name="version" content="yyyyMMdd">`; null without one. */
fun versionOf(html: String): Long? = VERSION_MARKER.find(html)?.groupValues?.get(1)?.toLongOrNull()
