package unnamed

import android.util.Log

/**
 * The work MainApplication and MainActivity launch as Checks kinds: at the start, the bundled
 * modules' rows (3), the saved power-saving setting (4) and the notification channel (5); at
 * every resume, the power-saving setting (7) and the modules' rows (8) again, as settings or the
 * premium state may have changed them meanwhile.
 */
object AppStart {
    @JvmStatic
    suspend fun run(kind: Byte) {
        val context = AppContainer.appContext ?: return
        try {
            when (kind.toInt()) {
                3, 8 -> RulesUpdater.reconcileModules(context)
                4, 7 -> {
                    val saving = AppContainer.database().getPowerDao().get()?.powerSaving == true
                    if (PowerSaving.enabled != saving) {
                        PowerSaving.enabled = saving
                        PowerSaving.reapply()
                    }
                }
                5 -> FlowUtils.createProtectionChannel(context)
            }
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            Log.w("ClearDeck", "start work $kind failed: ${e.message}", null)
        }
    }
}
