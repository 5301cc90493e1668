package unnamed

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.selects.SelectClause1
import kotlinx.coroutines.withContext

/**
 * One piece of the protection service's work, run by [resume] for as long as the service runs.
 * Broadcasts asked for through [observe] or [watch] are unregistered when it ends. A monitor asks
 * for the service to stop by emitting to [stopper] (also named [events]); with the default
 * [getStopPolicy] a failure of its work does the same.
 */
abstract class BaseMonitor(val service: Service) {
    val context: Context get() = service

    val receivers = mutableListOf<BroadcastReceiver>()

    val stopper = MutableSharedFlow<Any>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val events: MutableSharedFlow<Any> get() = stopper

    open fun getStopPolicy(): FailurePolicy = FailurePolicy.STOP_RUNTIME

    open suspend fun doWork() = loadConfig()

    open suspend fun loadConfig() {
    }

    open fun cancelWork() {
    }

    /** Broadcasts matching the filter that [configure] fills, as a channel of [capacity]. */
    fun observe(requireSelf: Boolean, capacity: Int, configure: (IntentFilter) -> Any?): ReceiveChannel<Intent> {
        val channel = Channel<Intent>(capacity)
        val filter = IntentFilter()
        configure(filter)
        val receiver = ChannelReceiver(channel, 1)
        // requireSelf takes only broadcasts from senders that hold this app's permission.
        ReceiverCompat.register(
            context,
            receiver,
            filter,
            if (requireSelf) context.packageName + ".permission.RECEIVE_BROADCASTS" else null,
        )
        receivers += receiver
        return channel
    }

    fun observe(configure: (IntentFilter) -> Any?, capacity: Int): ReceiveChannel<Intent> =
        observe(true, capacity, configure)

    fun watch(requireSelf: Boolean = true, capacity: Int = Channel.UNLIMITED, handler: (IntentFilter) -> Any?): ReceiveChannel<Intent> =
        observe(requireSelf, capacity, handler)

    suspend fun resume() {
        try {
            doWork()
        } catch (e: CancellationException) {
            cancelWork()
            throw e
        } catch (e: Exception) {
            Log.e("ClearDeck", "${javaClass.simpleName} failed (${e.javaClass.simpleName}: ${e.message})", e)
            if (getStopPolicy() == FailurePolicy.STOP_RUNTIME) stopper.emit(ConfigFailure(e.message ?: e.javaClass.simpleName))
        } finally {
            withContext(NonCancellable) {
                for (receiver in receivers) runCatching { context.unregisterReceiver(receiver) }
                receivers.clear()
            }
        }
    }
}

/** The channel's receive clause, for one [SelectRound] round. */
fun <E> ReceiveChannel<E>.flow(): SelectClause1<E> = onReceive

/** Waits for the next broadcast. */
suspend fun <E> ReceiveChannel<E>.awaitEvent(): E = receive()

/** Waits for the next request. */
suspend fun <E> ReceiveChannel<E>.awaitRequest(): E = receive()

/** The flags of a plain installed-package query, for the API 33 overload. */
fun packageInfoFlags(): PackageManager.PackageInfoFlags = PackageManager.PackageInfoFlags.of(0L)
