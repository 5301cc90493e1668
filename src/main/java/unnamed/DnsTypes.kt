package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import java.util.Locale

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

    /** The device's region code: the SIM's country, else the network's, else the locale's; null when none is known. */
    @JvmStatic
    fun regionOf(context: Context): String? {
        val telephony = context.getSystemService(TelephonyManager::class.java)
        return listOf(telephony?.simCountryIso, telephony?.networkCountryIso, Locale.getDefault().country)
            .firstOrNull { !it.isNullOrBlank() }?.uppercase(Locale.ROOT)
    }

    /** Whether [text] is a DNS server the list takes: an IPv4 or IPv6 address. */
    @JvmStatic
    fun isValidServer(text: String): Boolean = isIpv4(text) || isIpv6(text)

    private fun isIpv4(text: String): Boolean {
        val parts = text.split('.')
        return parts.size == 4 && parts.all { it.length in 1..3 && it.all(Char::isDigit) && it.toInt() <= 255 }
    }

    private fun isIpv6(text: String): Boolean {
        val halves = text.split("::")
        if (halves.size > 2) return false
        val groups = halves.flatMap { if (it.isEmpty()) emptyList() else it.split(':') }
        // The last group may be an IPv4 address, which counts as two groups.
        val withIpv4 = groups.lastOrNull()?.contains('.') == true
        if (withIpv4 && !isIpv4(groups.last())) return false
        val hex = if (withIpv4) groups.dropLast(1) else groups
        if (!hex.all { group -> group.length in 1..4 && group.all { it.isDigit() || it.lowercaseChar() in 'a'..'f' } }) return false
        val count = hex.size + if (withIpv4) 2 else 0
        return if (halves.size == 2) count <= 7 else count == 8
    }
}

/** The DNS servers of the active network (before the VPN takes over). */
fun Context.systemDnsServers(): List<String> {
    val manager = getSystemService(ConnectivityManager::class.java) ?: return emptyList()
    val network = manager.activeNetwork ?: return emptyList()
    return manager.getLinkProperties(network)?.dnsServers.orEmpty().mapNotNull { it.hostAddress }
}
