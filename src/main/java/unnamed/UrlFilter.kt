package unnamed

import java.util.Locale

/** Normalises the hosts that statistics are kept for. */
object UrlFilter {
    /** Hosts never counted: the device itself. */
    @JvmField
    val ignoredHosts: Set<String> = setOf("localhost", "127.0.0.1", "::1")

    /** The host lower-cased without a trailing dot, or "" when it is not counted. */
    @JvmStatic
    fun trackedHost(host: String): String {
        val h = host.trim().trimEnd('.').lowercase(Locale.ROOT)
        return if (h in ignoredHosts) "" else h
    }
}
