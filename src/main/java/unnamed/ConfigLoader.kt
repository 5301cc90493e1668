package unnamed

import android.util.Log
import com.belmeno.cleardeck.service.TunService
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withTimeout

class ConfigLoader(
    service: TunService,
) : BaseMonitor(service) {
    var onConfigLoaded: (() -> Unit)? = null

    /** Completes after the first successful config load, or fails with the first load error. */
    val configResult = CompletableDeferred<Unit>()

    /** Conflated channel for on-demand reloads. */
    private val channel = Channel<Unit>(Channel.CONFLATED)

    override suspend fun loadConfig() {
        var loaded = false

        val appPackageTracker = observe(PackageChangeFilter(11), 1)

        // Trigger initial load
        channel.trySend(Unit)

        while (true) {
            val event = select<EngineStatus> {
                channel.onReceive { EngineStatus.ConfigChanged }
                ruleReloads.onReceive { EngineStatus.ConfigChanged }
                NetworkMonitor.deepNetworkChanged.onReceive { EngineStatus.ConfigChanged }
                appPackageTracker.onReceive { EngineStatus.AppsChanged }
                MitmController.engineEvents.onReceive { it }
            }

            // Set when the deep engine died or could not be started
            var engineDown = event == EngineStatus.EngineDied
            // Set when the deep engine has to be stopped once the config is loaded
            var stopEngine = false
            var timedOut = false
            try {
                // Deep inspection is switched off before the reload so the new runtime is prepared
                // without it.
                if (event == EngineStatus.EngineDied) {
                    RuleRuntime.disableDeepInspection("the deep engine stopped by itself")
                    RuleRuntime.stopCapture("the deep engine stopped by itself")
                }

                // The preparation runs inside the timeout, so one that hangs fails the load.
                val runtime = try {
                    withTimeout(20_000L) {
                        var runtime = RuleRuntime.prepareRuntime(service, deepInspection = true)
                        val store = runtime.config
                        if (store == null) {
                            stopEngine = true
                        } else if (MitmController.start(service, store).isFailure) {
                            RuleRuntime.disableDeepInspection("the deep engine could not start")
                            RuleRuntime.stopCapture("the deep engine could not start")
                            // The config is prepared again without deep inspection once it is off.
                            runtime = RuleRuntime.prepareRuntime(service, deepInspection = false)
                            engineDown = true
                            stopEngine = true
                        }
                        runtime
                    }
                } catch (cause: TimeoutCancellationException) {
                    timedOut = true
                    // Rewrapping turns the timeout into an ordinary exception, so the catch below
                    // handles it as a fatal load failure instead of rethrowing it as cancellation.
                    throw IllegalStateException("config load timed out after 20000 ms", cause)
                }

                loaded = true
                // Only the first outcome is recorded; later reloads leave configResult unchanged.
                if (!configResult.isCompleted) {
                    configResult.complete(Unit)
                }
                // The engine stops only after configResult has completed.
                if (stopEngine) {
                    MitmController.stop()
                }
                onConfigLoaded?.invoke()
                Log.d("ClearDeck", "Config loaded from ${runtime.source}", null)
            } catch (cause: CancellationException) {
                throw cause
            } catch (cause: Exception) {
                val failureReason = cause.message ?: "Unknown"
                if (!configResult.isCompleted) {
                    configResult.completeExceptionally(
                        IllegalStateException(failureReason, cause)
                    )
                }
                // A failed reload keeps the previous config unless it timed out or the engine is down
                if (loaded && !timedOut && !engineDown) {
                    Log.e("ClearDeck", "Config reload rejected, keeping previous config: $failureReason", null)
                    continue
                }
                // Failure before any success, after a timeout or with the engine down ends the
                // loop.
                events.emit(ConfigFailure(failureReason))
                return
            }
        }
    }
}
