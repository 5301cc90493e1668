// Stands in for the Alipay SDK internals that the last first-commit leftovers name: the security
// SDK's string checks and its encoded preferences writer (com.alipay.apmobilesecuritysdk.f.a). No job
// of the app runs that code; the types carry only the members it names, so it compiles.
@file:Suppress("UNUSED_PARAMETER")

package unnamed

import android.content.Context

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
