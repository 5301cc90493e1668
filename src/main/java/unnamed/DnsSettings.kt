package unnamed

/** The row of dns_settings: the encrypted (DoH) server and the public fallback servers. */
data class DnsSettings(
    @JvmField val customEnabled: Boolean,
    @JvmField val dohUrl: String,
    @JvmField val fallbackEnabled: Boolean,
    @JvmField val fallbackServers: String,
)
