package unnamed

import android.content.IntentFilter

/**
 * DeckService's lambdas: kind 0 writes one catalog entry (uid, label) as "uid:label", kind 7 fills
 * the filter of the user's close request.
 */
class MonitorCallbacks(val kind: Int) : (Any?) -> String {
    override fun invoke(value: Any?): String {
        if (kind == 7) {
            (value as IntentFilter).addAction("com.belmeno.cleardeck.intent.action.REQUEST_STOP")
            return ""
        }
        val (uid, label) = value as Pair<*, *>
        return "$uid:$label"
    }
}
