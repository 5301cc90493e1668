package unnamed

import android.util.Log
import com.belmeno.cleardeck.service.TunService
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

/**
 * The protection service's work: the config loader, the app catalog, the close request, power
 * saving and the network monitor run until one of them asks to stop; then the service stops, with
 * the reason a failure gave.
 */
class StartupWork(val service: TunService) : suspend () -> Unit {
    override suspend fun invoke() = coroutineScope {
        val monitors = listOf(
            service.configLoader,
            DeckService(service, 0),
            DeckService(service, 1),
            DeckService(service, 2),
            NetworkMonitor(service),
        )
        for (monitor in monitors) launch { monitor.resume() }
        val request = merge(*monitors.map { it.stopper }.toTypedArray()).first()
        Log.i("ClearDeck", "stop requested: $request", null)
        service.lastMessage = (request as? ConfigFailure)?.message
        service.stopSelf()
    }
}
