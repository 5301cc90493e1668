package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/** Keeps NetworkMonitor's network table and tells it of each change. */
class NetworkMonitorCallback(val monitor: NetworkMonitor) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        // A network counts as new for 10 s after it appears.
        monitor.networks[network] = NetworkEntry(false, System.currentTimeMillis() + 10_000L)
        monitor.availableEvents.trySend(network)
    }

    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
        val entry = monitor.networks[network] ?: return
        entry.validated = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        monitor.availableEvents.trySend(network)
    }

    override fun onLost(network: Network) {
        monitor.networks.remove(network)
        monitor.lostEvents.trySend(Unit)
    }
}
