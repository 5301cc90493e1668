package unnamed

import android.content.Context

/** Whether the user has granted privacy consent, which premium verification waits for (kind 6). */
class PremiumListener(
    @JvmField val context: Context,
    @JvmField val kind: Byte,
) : () -> Boolean {
    override fun invoke(): Boolean =
        context.getSharedPreferences("privacy_prefs", Context.MODE_PRIVATE).getBoolean("granted", false)
}
