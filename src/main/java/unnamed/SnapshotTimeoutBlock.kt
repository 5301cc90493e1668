package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The paywall's Start trial (kind 7, launched by TrialStartAction): starts the 14-day trial through
 * PremiumGate, which opens the premium modules while the trial runs; [state] holds true meanwhile.
 */
class SnapshotTimeoutBlock(
    @JvmField val context: Context,
    @JvmField val state: ComposeCallback,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val running = state as MutableState<Any?>
        running.value = true
        try {
            PremiumGate.startTrial()
        } finally {
            running.value = false
        }
    }
}
