package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The watchdog's launches: kind 4 at the start (MainApplication) and kind 1 at every resume
 * (MainActivity) check protection once against the stored engine state, restoring it when it is
 * wanted but gone. completion is the suspend lambda's, unused.
 */
class WatchdogCheck(val keeper: ProtectionController, completion: Any?, val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        keeper.check()
    }
}
