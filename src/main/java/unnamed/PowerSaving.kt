package unnamed

import android.util.Log
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Power saving: when it is enabled, the screen is off and no UI is visible, [active] turns on, so
 * the engine's live work can pause until the screen or the UI comes back.
 */
object PowerSaving {
    @JvmStatic @Volatile var enabled = false
    @Volatile private var screenOn = true
    @Volatile private var visible = false

    @JvmField val active = MutableStateFlow(false)

    @JvmStatic
    fun setInteractive(value: Boolean) {
        screenOn = value
        reapply()
    }

    @JvmStatic
    fun applyInteractive(value: Boolean) = setInteractive(value)

    @JvmStatic
    fun setUiVisible(value: Boolean) {
        visible = value
        reapply()
    }

    @JvmStatic
    fun reapply() {
        val saving = enabled && !screenOn && !visible
        if (active.value != saving) Log.i("ClearDeck", "power saving ${if (saving) "on" else "off"}")
        active.value = saving
        // The stats collection leaves the live ledger for the engine's summary while saving.
        StatsSettings.state.update { StatsSettings(!saving, it.ledgerTimeoutMs) }
    }
}
