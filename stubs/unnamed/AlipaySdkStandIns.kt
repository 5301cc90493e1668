// Stands in for the Alipay SDK internals that these files name: the security
// SDK's string checks and its encoded preferences writer (com.alipay.apmobilesecuritysdk.f.a); and
// TaskRunnable's kinds: the pay task's order parameters, the SDK updater (its work directory,
// download and callback), its log, the certificate-warning dialog's listeners, the scheme launch
// state with its environment and fallback report; and Room's transaction continuation. No job of
// the app runs that code; the types carry only the members it names, so it compiles.
@file:Suppress("UNUSED_PARAMETER")

package unnamed

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.KeyEvent
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The security SDK's string checks. */
object Strings {
    @JvmStatic
    fun isEmpty(text: String?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun isNotEmpty(text: String?): Boolean = !text.isNullOrEmpty()
}

/** The security SDK's writer of encoded values into a preferences file. */
object PrefsWriter {
    @JvmStatic
    fun write(context: Context?, prefsName: String?, values: Map<*, *>?) {
    }
}

/** The order parameters a pay task runs with. */
class PayParams

/** Room's continuation of a transaction waiting for its thread. */
class TransactionContinuation {
    @JvmField
    val context: CoroutineContext = EmptyCoroutineContext

    fun cancel(cause: Throwable?): Boolean = false
}

/** The SDK updater: its work directory and whether a download runs. */
class UpdateManager {
    @JvmField
    var workDir: String = ""

    @JvmField
    var downloading = false
}

/** An available update: where to download it. */
class UpdateInfo(@JvmField val url: String)

/** Told when an update's download is done; its owner is the updater. */
abstract class DownloadCallback {
    @JvmField
    var owner: Any? = null

    abstract fun onDownloaded()
}

/** The SDK's log. */
object Logs {
    @JvmStatic
    fun logException(error: Throwable?) {
    }

    @JvmStatic
    fun logWarning(tag: String?, message: String?) {
    }
}

/** The certificate warning's button listener. */
class SslDenyListener(owner: Any?) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
    }
}

/** Swallows the keys of the certificate warning. */
class KeyBlocker : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean = false
}

/** A scheme launch: the activity, the SDK environment and the result. */
class LaunchState(@JvmField val activity: Activity?, @JvmField val env: LaunchEnv) {
    @JvmField
    var result: String? = null
}

/** The SDK environment a launch reports into. */
class LaunchEnv(@JvmField val appContext: Context?)

/** The SDK's report of a failed launch. */
object Fallbacks {
    @JvmStatic
    fun reportFailure(env: LaunchEnv?, activity: Activity?, what: String?) {
    }
}
