package unnamed

import android.app.Service
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.VpnService
import android.os.Build
import android.util.Log
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.selects.select

class NetworkMonitor(service: Service) : BaseMonitor(service) {
    val connectivityManager: ConnectivityManager = service.getSystemService(ConnectivityManager::class.java)!!

    /**
     * Every available network is queued, while the conflated channels keep only the latest signal,
     * so a burst of losses or changes reaches the consumer as one event.
     */
    val availableEvents = Channel<Network>(Channel.UNLIMITED)
    val lostEvents = Channel<Unit>(Channel.CONFLATED)

    companion object {
        /** Sent when the transport switches in wifi-only mode; ConfigLoader builds the config again. */
        val deepNetworkChanged = Channel<Unit>(Channel.CONFLATED)

        /** Whether the active network is Wi-Fi or Ethernet (the deep plan's Wi-Fi test); null before the first reading. */
        @Volatile var deepScopeEnabled: Boolean? = null
    }

    /**
     * Only non-VPN, internet-capable, foreground, unrestricted networks match this request.
     */
    val networkRequest = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .addCapability(NetworkCapabilities.NET_CAPABILITY_FOREGROUND)
        .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
        .build()

    val networks = ConcurrentHashMap<Network, NetworkEntry>()
    @Volatile var networkList: List<Network> = emptyList()

    @Volatile var activeNetwork: Network? = null

    val callback = NetworkMonitorCallback(this)

    fun selectBestNetwork(): MutableMap.MutableEntry<Network, NetworkEntry>? {
        val candidates = networks.entries.map { entry ->
            val capabilities = connectivityManager.getNetworkCapabilities(entry.key)
            // A lower value is preferred. Wi-Fi is 0, Ethernet 1, Bluetooth 3 and cellular 4; VPN
            // is 90 and unknown capabilities 100.
            val priority = when {
                capabilities == null -> 100
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> 90
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> 0
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> 1
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> 3
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> 4
                // TRANSPORT_SATELLITE exists only from API 35, so the version check must come
                // before the transport test.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM &&
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_SATELLITE) -> 5
                else -> 20
            }
            val validated = entry.value.validated
            NetworkCandidate(entry, priority, validated, entry.value.expiresAt >= System.currentTimeMillis())
        }
        // Validated networks are preferred; among the chosen set the lowest score wins,
        // with entries that have expired scored 10 higher.
        val validatedCandidates = candidates.filter { it.validated }
        return validatedCandidates.ifEmpty { candidates }
            .minByOrNull { it.priority + if (it.notExpired) 0 else 10 }
            ?.entry
    }

    suspend fun applyDeepScopeSettings() {
        val network = activeNetwork
        var onWifiOrEthernet = false
        if (network != null) {
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            if (capabilities != null &&
                (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            ) {
                onWifiOrEthernet = true
            }
        }
        // With no earlier reading, the last state counts as Wi-Fi or Ethernet, so a first call on
        // cellular is treated as a change.
        val previous = lastWifiOrEthernet ?: true
        lastWifiOrEthernet = onWifiOrEthernet

        val settings = try {
            db.getMitmDao().get()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            Log.e("ClearDeck", "deep scope settings failed (${error.javaClass.simpleName}: ${error.message})", error)
            null
        }

        // In wifi-only mode a transport switch also signals deepNetworkChanged, so the config is
        // built again for the new network.
        if (settings != null && settings.enabled && settings.wifiOnly) {
            if (previous == onWifiOrEthernet) {
                deepScopeEnabled = onWifiOrEthernet
                return
            }
            deepScopeEnabled = onWifiOrEthernet
            deepNetworkChanged.trySend(Unit)
            return
        }
        deepScopeEnabled = onWifiOrEthernet
    }

    /** Whether the active network was Wi-Fi or Ethernet at the last reading; null before the first. */
    @Volatile var lastWifiOrEthernet: Boolean? = null

    val db get() = AppContext.db

    /** A failing network watch leaves protection running. */
    override fun getStopPolicy(): FailurePolicy = FailurePolicy.KEEP_RUNNING

    /**
     * Follows the non-VPN networks: after each change the best one carries the tunnel's own
     * traffic, and the deep scope follows it.
     */
    override suspend fun doWork() {
        connectivityManager.registerNetworkCallback(networkRequest, callback)
        try {
            while (true) {
                select<Unit> {
                    availableEvents.onReceive { }
                    lostEvents.onReceive { }
                }
                activeNetwork = selectBestNetwork()?.key
                networkList = listOfNotNull(activeNetwork)
                (service as VpnService).setUnderlyingNetworks(networkList.toTypedArray())
                applyDeepScopeSettings()
            }
        } finally {
            connectivityManager.unregisterNetworkCallback(callback)
        }
    }
}
