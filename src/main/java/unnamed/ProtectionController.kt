/*
 * Keeps VPN protection state and events in state flows, and turns protection back on when a check
 * finds it should run but does not. prepare resets the flags, marks the state as starting and
 * launches check in the scope. check reads the stored runtime state and probes the controller
 * address up to three times. It then goes idle, binds the watcher, or restarts the tun service as
 * a foreground service. stop and the watcher's callback mark protection as down and launch a fresh
 * check, while onStartFailed cancels the pending check and records the reason.
 */
package unnamed

import android.content.Intent
import android.net.VpnService
import android.os.SystemClock
import android.util.Log
import com.belmeno.cleardeck.MainApplication
import com.belmeno.cleardeck.R
import com.belmeno.cleardeck.data.db.ClearDeckDatabase
import com.belmeno.cleardeck.service.TunService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ProtectionController(
    val app: MainApplication,
    val scope: CoroutineScope,
    val database: ClearDeckDatabase,
) {
    val stateFlow = MutableStateFlow(ProtectionState())
    val state: StateFlow<ProtectionState> = stateFlow.asStateFlow()
    val eventFlow = MutableStateFlow<ProtectionEvent>(ProtectionEvent.Idle)
    val events: StateFlow<ProtectionEvent> = eventFlow.asStateFlow()
    /**
     * Holds the check launched by prepare; the next prepare cancels and replaces it, and so does a
     * failed start.
     */
    var checkJob: Job? = null
    var recovering = false
    var reconnecting = false
    var disconnected = 0L
    var stopAt = 0L
    /**
     * Set after the stopped notification is shown; nothing here clears it, so that notification
     * appears at most once per controller.
     */
    var warned = false

    /**
     * Volatile so a write on one thread is seen by check when it runs on another; while it is
     * true, check's Restore path never restarts.
     */
    @Volatile
    var stopped = false

    /**
     * Created on first use; its callback calls stop, which marks protection down and rechecks.
     */
    val watcher by lazy { ProtectionWatch(app) { stop() } }

    /** Read at every check: prepare returns null only when the VPN permission is granted. */
    val canRestore get() = VpnService.prepare(app) == null

    fun prepare() {
        stopped = false
        recovering = false
        reconnecting = false
        disconnected = SystemClock.elapsedRealtime()
        stopAt = 0L
        stateFlow.value = stateFlow.value.copy(
            starting = true,
            stopped = false,
            failed = false,
            restored = false,
            stateText = "",
        )
        eventFlow.value = ProtectionEvent.Starting
        // Cancelling the old check before launching a new one keeps a single prepared check alive.
        checkJob?.cancel()
        checkJob = scope.launch {
            check()
        }
    }

    suspend fun check() {
        // Without VPN permission, or, on the next line, without stored runtime state, the check
        // ends and leaves the state as it is.
        if (!canRestore) return
        val attempt = database.getRuntimeStateDao().read() ?: return
        val wanted = attempt.enabled && attempt.address.isNotEmpty()
        // failure stays null when protection is not wanted, so alive is false in that case too.
        val failure = if (wanted) probeServer(attempt) else null
        val alive = wanted && failure == null
        Log.i(
            "ClearDeck",
            "protection check: wanted=%s alive=%s failure=%s".format(wanted, alive, failure)
        )
        // For example, enabled with an address and three failed pings gives Restore, while
        // disabled gives Idle whatever the address.
        val next = when {
            !wanted || attempt.address.isEmpty() -> ProtectionStep.Idle
            alive -> ProtectionStep.Watch
            else -> ProtectionStep.Restore
        }
        when (next) {
            ProtectionStep.Idle -> {
                stateFlow.value = ProtectionState(stateText = attempt.message)
            }

            ProtectionStep.Watch -> {
                // The restored flag carries over into the fresh state, so a run brought back by
                // Restore stays marked as restored.
                val restored = stateFlow.value.restored
                stateFlow.value = ProtectionState(
                    running = true,
                    restored = restored,
                    address = attempt.address,
                    secret = attempt.secret,
                    stateText = attempt.message,
                )
                watcher.bind()
            }

            ProtectionStep.Restore -> {
                val value = stateFlow.value
                // A refusal while the state says running and not starting means the service died;
                // clearing running lets the restore test below pass.
                if (value.running && !value.starting && failure == ProtectionFailure.Refused) {
                    Log.w("ClearDeck", "protection: the controller refused at ${attempt.address}; the service is gone")
                    stateFlow.value = stateFlow.value.copy(running = false, starting = false, stopped = false)
                    eventFlow.value = ProtectionEvent.Idle
                }
                val checkedAddress = attempt.address
                // The lock makes test-and-restart one step, so two checks running at once cannot
                // both call prepare and start the service.
                synchronized(this@ProtectionController) {
                    val now = stateFlow.value
                    if (!now.starting && !now.running && !stopped) {
                        Log.w("ClearDeck", "protection was gone at $checkedAddress; turning it back on")
                        // prepare sets starting, so a later check skips this block. If this check
                        // is itself checkJob, prepare cancels it, but the block has no suspension
                        // point and runs to its end.
                        prepare()
                        // Set after prepare because prepare clears restored.
                        stateFlow.value = stateFlow.value.copy(restored = true)
                        try {
                            // startForegroundService throws IllegalStateException when the system
                            // does not allow a service to start at that moment.
                            app.startForegroundService(Intent(app, TunService::class.java))
                        } catch (error: IllegalStateException) {
                            Log.w(
                                "ClearDeck",
                                "the system would not let protection start yet: ${error.message}"
                            )
                            // The check prepare launched would meet the same refusal: it is
                            // cancelled, and starting stays false so a later check can try again.
                            checkJob?.cancel()
                            stateFlow.value = stateFlow.value.copy(
                                running = false,
                                starting = false,
                                stopped = false,
                                failed = false,
                                restored = true,
                            )
                            eventFlow.value = ProtectionEvent.Idle
                            // Only warn the user once.
                            if (!warned) {
                                warned = true
                                notify(
                                    app,
                                    R.string.notification_stopped_title,
                                    R.string.notification_stopped_text,
                                )
                            }
                        }
                    } else {
                        Log.i(
                            "ClearDeck",
                            "nothing to restore: starting=${now.starting} running=${now.running} stopped=$stopped"
                        )
                    }
                }
            }
        }
    }

    /**
     * Marks protection down without setting stopped, so the launched check may restart it if the
     * stored state still wants it on.
     */
    fun stop() {
        val value = stateFlow.value
        stateFlow.value = value.copy(running = false, starting = false, stopped = false)
        eventFlow.value = ProtectionEvent.Idle
        scope.launch {
            check()
        }
    }

    /**
     * ping gives null on success, so the first answer returns null at once. Three failures return
     * the last one after three 500 ms delays, about 1.5 s plus the pings.
     */
    suspend fun probeServer(attempt: EngineState): ProtectionFailure? {
        val client = ControllerClient("http://" + attempt.address, attempt.secret)
        var lastFailure: ProtectionFailure? = null
        repeat(3) {
            val failure = client.ping()?.let { ProtectionFailure.fromThrowable(it) }
            if (failure == null) return null
            lastFailure = failure
            delay(500L)
        }
        Log.w("ClearDeck", "no answer from ${attempt.address} after 3 tries ($lastFailure)")
        return lastFailure
    }

    /**
     * Cancels the pending check so it does not act on a start that already failed; failed and the
     * reason stay in the state until the next prepare clears them.
     */
    fun onStartFailed(reason: String) {
        checkJob?.cancel()
        Log.w("ClearDeck", "the system would not start protection: $reason")
        stateFlow.value =
            stateFlow.value.copy(starting = false, stopped = false, failed = true, stateText = reason)
        eventFlow.value = ProtectionEvent.Idle
    }
}
