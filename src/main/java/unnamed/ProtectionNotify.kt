package unnamed

import android.app.Notification
import android.app.NotificationManager
import android.content.Context

/** Posts a one-off notice about protection, with the given title and text resources. */
fun notify(context: Context, title: Int, text: Int) {
    FlowUtils.createProtectionChannel(context)
    val notification = Notification.Builder(context, FlowUtils.CHANNEL)
        .setContentTitle(context.getString(title))
        .setContentText(context.getString(text))
        .setSmallIcon(android.R.drawable.ic_lock_lock)
        .setAutoCancel(true)
        .build()
    context.getSystemService(NotificationManager::class.java)?.notify(1001, notification)
}
