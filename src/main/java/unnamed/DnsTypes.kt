package unnamed

import android.content.Context
import android.net.ConnectivityManager

/** The DNS servers the engine is configured with: a custom DoH server, the near defaults and the fallback. */
data class DnsConfig(
    val configured: String?,
    val upstreamDefault: List<String>,
    val upstreamFallback: List<String>,
)

/** Where a DNS server of the DNS list comes from. */
enum class DnsSource { Encrypted, Public, Network }

/** A DNS server of the DNS list. */
class DnsServer(@JvmField val address: String, @JvmField val source: DnsSource)

/** The DNS servers the current network reports, comma-separated. */
class NetworkDnsInfo(@JvmField val servers: String?)

/** Options of the DNS list: whether the network's own servers are listed. */
class DnsOptions(@JvmField val useNetworkDns: Boolean)

/** DNS server lists: parsing, cleaning and the public resolvers by region. */
object DnsResolvers {
    /** The public resolvers used when none are configured. */
    @JvmField
    val defaults: List<String> = listOf("1.1.1.1", "8.8.8.8")

    private val mainland: List<String> = listOf("223.5.5.5", "119.29.29.29")

    /** The servers of a comma, space or line separated list, trimmed, without blanks or repeats. */
    @JvmStatic
    fun normalize(servers: String?): ArrayList<String> =
        servers.orEmpty().split(',', ' ', '\n', '\t', ';').map { it.trim() }.filter { it.isNotEmpty() }.distinct()
            .toCollection(ArrayList())

    /** The same for a stored list. */
    @JvmStatic
    fun parse(servers: String?): List<String> = normalize(servers)

    /** Upstream entries for the engine from plain server addresses. */
    @JvmStatic
    fun fromServers(servers: List<String>): List<String> = servers.map { it.trim() }.filter { it.isNotEmpty() }.distinct()

    /** The public resolvers for a region code ("CN" gets the mainland ones). */
    @JvmStatic
    fun forRegion(region: String?): List<String> = if (region.equals("CN", ignoreCase = true)) mainland else defaults
}

/** The DNS servers of the active network (before the VPN takes over). */
fun Context.systemDnsServers(): List<String> {
    val manager = getSystemService(ConnectivityManager::class.java) ?: return emptyList()
    val network = manager.activeNetwork ?: return emptyList()
    return manager.getLinkProperties(network)?.dnsServers.orEmpty().mapNotNull { it.hostAddress }
}
