package unnamed

/** A row of access_history: an app's attempts on one host on one day. */
data class AccessHistoryRow(
    @JvmField val packageName: String,
    @JvmField val host: String,
    @JvmField val day: String,
    @JvmField val attempts: Long,
    @JvmField val blockedCount: Long,
    @JvmField val lastSeen: Long,
    @JvmField val upload: Long,
    @JvmField val download: Long,
)
