package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.channels.SendChannel

/** Hands each broadcast to a channel: kind 0 its "visible" extra, kind 1 the intent itself. */
class ChannelReceiver<T>(val channel: SendChannel<T>, val kind: Int) : BroadcastReceiver() {
    @Suppress("UNCHECKED_CAST")
    override fun onReceive(context: Context, intent: Intent) {
        val value: Any = if (kind == 0) intent.getBooleanExtra("visible", false) else intent
        channel.trySend(value as T)
    }
}
