package unnamed

import android.content.Intent
import android.content.IntentFilter

/** Fills the filter of screen on and off. kind is the lambda's, unused. */
class ScreenOnOffFilter(val kind: Int) : (IntentFilter) -> Unit {
    override fun invoke(filter: IntentFilter) {
        filter.addAction(Intent.ACTION_SCREEN_ON)
        filter.addAction(Intent.ACTION_SCREEN_OFF)
    }
}
