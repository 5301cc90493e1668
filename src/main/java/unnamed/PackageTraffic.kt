package unnamed

/** An app's summed daily traffic since a day. */
data class PackageTraffic(
    @JvmField val packageName: String,
    @JvmField val upload: Long,
    @JvmField val download: Long,
    @JvmField val blocked: Long,
)
