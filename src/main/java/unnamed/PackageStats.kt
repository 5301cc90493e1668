package unnamed

/** An app's attempts and blocks since a day, and when it was last seen. */
data class PackageStats(
    @JvmField val packageName: String,
    @JvmField val attempts: Long,
    @JvmField val blockedCount: Long,
    @JvmField val lastSeen: Long,
)
