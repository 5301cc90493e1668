// Stands in for the library internals that DeviceIdentityProvider's library kinds call: the Alipay
// security SDK's report channel, timeout executor and report types, the vivo/nubia OAID clients
// (IdentifierIdClient and its content observer), androidx.core's font loading (FontFamilyLoader,
// its font file info) and lifecycle's CreationExtras owner. No job of the app
// runs these kinds; the types carry only the members DeviceIdentityProvider names, so the file
// compiles.
@file:Suppress("UNUSED_PARAMETER")

package unnamed

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/** The security SDK's report channel. */
interface ReportChannel

/** An OAID source: the device's advertising id, or null. */
interface OaidSource {
    fun getOaid(context: Context?): String?
}

/** androidx.core's TypefaceCompat font family loader. */
interface FontFamilyLoader

/** A check whether a value is null or a String. */
interface StringTypeCheck {
    fun isNullOrString(obj: Any?): Boolean?
}

/** The security SDK's executor that runs a task with a timeout. */
object TimeoutExecutor {
    @JvmField
    val tasks = ConcurrentHashMap<Any, Any>()

    @JvmStatic
    fun execute(
        threads: Int, keepAlive: Long, keepAliveUnit: TimeUnit, factory: DefaultResultFactory, task: ContextTask,
        daemon: Boolean, timeout: Long, timeoutUnit: TimeUnit, key: Any?, cache: Boolean,
    ): Any? = null
}

/** The executor's default result when a task times out. */
class DefaultResultFactory(@JvmField val kind: Byte)

/** A task over a context (kind 1: the active network). */
class ContextTask(@JvmField val context: Context?, @JvmField val kind: Byte)


/** lifecycle's CreationExtras owner class, named in a key's label. */
class ExtrasOwner

/** The vivo OAID client (IdentifierIdClient): cached ids and its change observer. */
class JobKey {
    companion object {
        @JvmField
        var supported = false

        @JvmField
        var oaid: String? = null

        @JvmField
        var observer: IdContentObserver? = null

        @JvmField
        var appContext: Context? = null

        @JvmField
        var instance: JobKey? = null

        @JvmStatic
        fun getInstance(context: Context): JobKey? = instance

        @JvmStatic
        fun refreshId(type: Int) {}
    }
}

/** The vivo OAID client's content observer. */
class IdContentObserver(handler: Handler?, @JvmField val kind: Byte) : ContentObserver(handler) {
    @JvmField
    var owner: JobKey? = null

    @JvmField
    var idType = 0
}

/** The security SDK's report call, run on its own thread. */
class BackgroundCall(@JvmField val client: ServerClient, @JvmField val request: Any?, @JvmField val kind: Byte) : Runnable {
    override fun run() {}
}

/** What the security SDK reports about the device. */
class DeviceReportInfo {
    @JvmField var os: String? = null
    @JvmField var rpcVersion: String? = null
    @JvmField var apdid: String? = null
    @JvmField var apdidToken: String? = null
    @JvmField var umidToken: String? = null
    @JvmField var dynamicKey: String? = null
    @JvmField var deviceData: MutableMap<String, String>? = null
}

/** The security SDK's report answer. */
class ReportResponse {
    @JvmField var success = false
    @JvmField var resultCode: String? = null
    @JvmField var apseDegrade: String? = null
    @JvmField var apdid: String? = null
    @JvmField var apdidToken: String? = null
    @JvmField var dynamicKey: String? = null
    @JvmField var timeInterval: String? = null
    @JvmField var webrtcUrl: String? = null
    @JvmField var extraInfo: String? = null
    @JvmField var drmSwitchFirst: String? = null
    @JvmField var drmSwitchThird: String? = null
}

/** androidx.core's FontsContractCompat.FontInfo. */
class FontFileInfo(
    @JvmField val uri: Uri,
    @JvmField val ttcIndex: Int,
    @JvmField val weight: Int,
    @JvmField val italic: Boolean,
    @JvmField val variationSettings: String?,
)
