package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.VpnService
import android.util.Log
import androidx.datastore.preferences.core.booleanPreferencesKey
import com.belmeno.cleardeck.service.TunService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * After a boot or an update: protection comes back when restore-on-boot is set, the stored engine
 * state says it was running, and the VPN permission still stands. pending ends the broadcast.
 * completion and kind are the suspend lambda's, unused.
 */
class BootRestoreJob(
    val context: Context,
    val pending: BroadcastReceiver.PendingResult,
    completion: Any?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val settings = SettingsStore.forApp(context.applicationContext).data.first()
            val restore = settings[booleanPreferencesKey("restore_on_boot")] ?: false
            AppContext.ensureDatabase(context)
            val wasRunning = AppContext.db.getRuntimeStateDao().read()?.enabled == true
            Log.i("ClearDeck", "boot restore: setting=$restore wasRunning=$wasRunning", null)
            if (restore && wasRunning && VpnService.prepare(context) == null) {
                context.startForegroundService(Intent(context, TunService::class.java))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("ClearDeck", "boot restore failed (${e.javaClass.simpleName}: ${e.message})", e)
        } finally {
            pending.finish()
        }
    }
}
