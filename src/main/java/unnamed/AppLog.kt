package unnamed

import android.util.Log

/** Logs a prefixed message as a warning. */
object AppLog {
    @JvmStatic
    fun log(prefix: String, message: String?, tag: String, error: Throwable?) {
        Log.w(tag, prefix + message, error)
    }
}
