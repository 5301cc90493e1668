package unnamed

import android.content.Intent

/**
 * Power saving's select blocks: kind 1 takes a screen broadcast, kind 2 the UI's visibility.
 * arity and completion are the suspend lambda's, unused here.
 */
class PowerSavingSelectBlock(arity: Int, completion: Any?, val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        if (kind == 1) {
            PowerSaving.applyInteractive((value as Intent).action == Intent.ACTION_SCREEN_ON)
        } else {
            PowerSaving.setUiVisible(value as Boolean)
        }
    }
}
