package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Stores in deep_fallback that deep inspection of an app failed on a host, so the app falls back to plain filtering. */
class DeepFallbackRecorder(private val cp: AppContext) : (String, String) -> Unit {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun invoke(app: String, host: String) {
        Log.w("ClearDeck", "deep: handshake failures for $app on $host, falling back", null)
        scope.launch {
            runCatching { cp.db.getFallbackDao().add(app, host, System.currentTimeMillis()) }
                .onFailure { Log.w("ClearDeck", "deep: fallback not stored: " + it.message, null) }
        }
    }
}
