package unnamed

import android.content.Context
import android.content.Intent

/** Tells the app that protection runs, with its engine controller's address and secret. */
object ControllerAnnouncer {
    @JvmStatic
    fun announce(context: Context, address: String, secret: String) {
        context.sendBroadcast(
            Intent("com.belmeno.cleardeck.intent.action.STARTED").setPackage(context.packageName)
                .putExtra("address", address)
                .putExtra("secret", secret)
        )
    }
}
