/*
 * Runs one of three long-lived jobs on top of BaseMonitor, chosen once by the mode byte. In mode 0
 * a loop scans installed packages, sends a comma-joined catalog to the native Bridge, then waits
 * for a package-change broadcast. Mode 1 blocks until a close request and stops through the shared
 * stopper, which cancelWork also uses for that mode. Other modes register broadcast receivers and
 * loop over select rounds forever.
 */
package unnamed

import android.app.Service
import android.content.IntentFilter
import android.os.Build
import android.os.PowerManager
import android.util.Log
import com.belmeno.cleardeck.engine.bridge.Bridge
import kotlinx.coroutines.delay
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.Channel

/**
 * Service scenes linked with the shared [BaseMonitor] lifecycle.
 *
 * Mode 0 keeps the installed-package catalog of the native engine up to date, mode 1
 * waits for a user close request and forwards it, and the default mode tracks
 * interactivity and the UI-visible broadcast.
 */
class DeckService(service: Service, private val mode: Byte) : BaseMonitor(service) {
    companion object {
        private const val TAG = "ClearDeck"
    }

    /**
     * Modes 0 and 2 keep running; the others use the base policy.
     */
    override fun getStopPolicy(): FailurePolicy {
        return when (mode) {
            0.toByte() -> FailurePolicy.KEEP_RUNNING
            2.toByte() -> FailurePolicy.KEEP_RUNNING
            else -> super.getStopPolicy()
        }
    }

    override suspend fun doWork() {
        val context = context
        if (mode == 0.toByte()) {
            // Conflated, so several package changes arriving during a scan or the delay collapse
            // into a single pending event and trigger one rescan.
            val events = observe(false, Channel.CONFLATED, PackageChangeFilter(28))
            while (true) {
                // Packages sharing a user id are reported once, under that id.
                val appsResult = runCatching {
                    val packageManager = context.packageManager
                    val installedPackages = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        packageManager.getInstalledPackages(packageInfoFlags())
                    } else {
                        packageManager.getInstalledPackages(0)
                    }
                    installedPackages
                        .filter { it.applicationInfo != null }
                        .groupBy { info -> info.sharedUserId?.takeIf(String::isNotBlank) ?: info.packageName }
                        .map { (attributionKey, group) ->
                            val info = group.first()
                            // A lone package is labelled by its package name and a group by its
                            // key, so two packages sharing the id "a.shared" become one pair
                            // holding the first package's uid and the label "a.shared".
                            val label = if (group.size == 1) {
                                info.packageName
                            } else {
                                attributionKey
                            }
                            // The non-null assertion relies on the filter above, which drops
                            // packages without applicationInfo.
                            Pair(info.applicationInfo!!.uid, label)
                        }
                }.onFailure { Log.e(TAG, "package scan failed: ${it.message}", null) }.getOrNull()
                
                // A scan that throws arrives here as null through getOrNull, and an empty list
                // lands here too, so in both cases the native engine is not notified.
                if (appsResult.isNullOrEmpty()) {
                    Log.w(TAG, "no packages cached; per-app attribution falls back to the uid", null)
                } else {
                    Bridge.nativeNotifyInstalledAppChanged(
                        appsResult.joinToString(",", transform = MonitorCallbacks(0))
                    )
                    Log.d(TAG, "Installed ${appsResult.size} packages cached", null)
                }
                events.awaitEvent()
                // The ten-second pause comes after the event, so a burst of installs inside that
                // window is picked up by one later scan.
                delay(10000L)
            }
        } else if (mode == 1.toByte()) {
            val closeRequests = watch(handler = MonitorCallbacks(7))
            closeRequests.awaitRequest()
            Log.d(TAG, "User request close", null)
            // Mode 1 ends only through this emit on the stopper that cancelWork shares.
            stopper.emit(CloseRequest)
        } else {
            // When PowerManager is unavailable, the device is treated as interactive.
            PowerSaving.applyInteractive(
                context.getSystemService(PowerManager::class.java)?.isInteractive ?: true
            )
            val screenEvents = observe(false, Channel.CONFLATED, ScreenOnOffFilter(25))
            val uiVisibleFilter = IntentFilter()
            uiVisibleFilter.addAction("com.belmeno.cleardeck.intent.action.UI_VISIBLE")
            val uiVisibleEvents = ComposeUtils.createBufferedChannel<Boolean>(Channel.CONFLATED)
            val uiVisibleReceiver = ChannelReceiver<Boolean>(uiVisibleEvents, 0)
            ReceiverCompat.register(
                context,
                uiVisibleReceiver,
                uiVisibleFilter,
                context.packageName + ".permission.RECEIVE_BROADCASTS",
            )
            // Added to receivers, the list inherited from BaseMonitor.
            receivers += uiVisibleReceiver
            while (true) {
                // A fresh SelectRound with both flows attached is built on each pass, and the loop
                // repeats when await returns, so this branch never returns normally.
                val summary = SelectRound(coroutineContext)
                summary.attach(screenEvents.flow(), PowerSavingSelectBlock(2, null, 1))
                summary.attach(uiVisibleEvents.flow(), PowerSavingSelectBlock(2, null, 2))
                summary.await()
            }
        }
    }
    
    override fun cancelWork() {
        when (mode) {
            // tryEmit is used because cancelWork is not a suspend function, so mode 1 stops
            // through the same CloseRequest instead of the base cancellation.
            1.toByte() -> stopper.tryEmit(CloseRequest)
            else -> super.cancelWork()
        }
    }
}
