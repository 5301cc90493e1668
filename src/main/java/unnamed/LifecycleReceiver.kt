package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Hands the protection service's broadcasts to the watchdog: starting marks protection as
 * starting, started marks it running at the controller the broadcast names (and watches the
 * service), stopped makes it check the engine again. kind is the lambda's, unused.
 */
class LifecycleReceiver(val keeper: ProtectionController, val kind: Byte) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "com.belmeno.cleardeck.intent.action.STARTING" -> {
                val state = keeper.stateFlow.value
                if (!state.running && !state.starting) {
                    keeper.stateFlow.value = state.copy(starting = true, stopped = false, failed = false)
                    keeper.eventFlow.value = ProtectionEvent.Starting
                }
            }
            "com.belmeno.cleardeck.intent.action.STARTED" -> {
                keeper.stateFlow.value = ProtectionState(
                    running = true,
                    restored = keeper.stateFlow.value.restored,
                    address = intent.getStringExtra("address").orEmpty(),
                    secret = intent.getStringExtra("secret").orEmpty(),
                )
                keeper.eventFlow.value = ProtectionEvent.Idle
                keeper.watcher.bind()
            }
            "com.belmeno.cleardeck.intent.action.STOPPED" -> keeper.stop()
        }
    }
}
