package unnamed

/** A row of capture_entries: one captured request of an app. */
data class CaptureEntry(
    @JvmField val rowId: Long,
    @JvmField val sessionId: Long,
    @JvmField val ts: Long,
    @JvmField val layer: String,
    @JvmField val packageName: String,
    @JvmField val host: String,
    @JvmField val url: String,
    @JvmField val method: String,
    @JvmField val status: Int,
    @JvmField val reqBytes: Long,
    @JvmField val respBytes: Long,
    @JvmField val network: String,
    @JvmField val blocked: Boolean,
    @JvmField val reqHeaders: String,
    @JvmField val resHeaders: String,
)
