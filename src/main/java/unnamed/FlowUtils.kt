package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.util.Base64
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import com.belmeno.cleardeck.R
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Static helpers: Room's query flows, as createQueryFlow; the protection service's notifications,
 * jobs and stop broadcast.
 */
object FlowUtils {
    /** The block runs once, then again after every write to one of the tables. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun createQueryFlow(database: RoomDatabase, tableNames: Array<String>, block: Function1<*, *>): Flow<Any?> =
        createFlow(database, false, tableNames) { connection: SQLiteConnection ->
            (block as (Any?) -> Any?).invoke(Database(connection))
        }

    // The protection service's members.

    const val CHANNEL = "protection"

    /** Creates the notification channel the service's notifications go to. */
    @JvmStatic
    fun createProtectionChannel(context: Context) {
        context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(
            NotificationChannel(CHANNEL, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
        )
    }

    /** The service's ongoing notification, saying text. */
    @JvmStatic
    fun notification(context: Context, text: Int): Notification =
        Notification.Builder(context, CHANNEL)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(context.getString(text))
            .setSmallIcon(android.R.drawable.ic_lock_lock)
            .setOngoing(true)
            .build()

    /** Runs block in scope under name, retried on failure as [RetryWithBackoff] does. */
    @JvmStatic
    fun launchSupervised(
        scope: CoroutineScope,
        name: String,
        policy: FailurePolicy,
        onStop: () -> Unit,
        block: suspend (CoroutineScope) -> Unit,
    ): Job = scope.launch(CoroutineName(name)) {
        RetryWithBackoff(block, name, policy, onStop).invoke(this)
    }

    /** Tells the app that protection stopped, and why (null: on request). */
    @JvmStatic
    fun broadcastStop(context: Context, reason: String?) {
        context.sendBroadcast(
            Intent("com.belmeno.cleardeck.intent.action.STOPPED").setPackage(context.packageName).putExtra("reason", reason)
        )
    }

    // Premium's members.

    /** A value as the IAP store keeps it (Base64 of its UTF-8 bytes); null for null. */
    @JvmStatic
    fun encodeStored(value: String?): String? =
        value?.let { Base64.encodeToString(it.toByteArray(Charsets.UTF_8), Base64.NO_WRAP) }

    /** A value the IAP store kept; null when the text isn't valid Base64. */
    @JvmStatic
    fun decodeStored(stored: String): String? =
        try {
            String(Base64.decode(stored, Base64.NO_WRAP), Charsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            null
        }

    /** Tells the app's own receivers that premium changed (modules opened or closed). */
    @JvmStatic
    fun notifyPremiumChanged(context: Context) {
        context.sendBroadcast(Intent("com.belmeno.cleardeck.intent.action.PREMIUM_CHANGED").setPackage(context.packageName))
    }

    /** Compose's packFloats: two floats in one long, the first in the high half (PurchaseStore's velocity). */
    @JvmStatic
    fun packFloats(first: Float, second: Float): Long =
        (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xFFFFFFFFL)
}
