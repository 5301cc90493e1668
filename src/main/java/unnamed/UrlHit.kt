package unnamed

/** A row of url_hits: how often a module's rule matched one url of an app on one day. */
data class UrlHit(
    @JvmField val day: String,
    @JvmField val packageName: String,
    @JvmField val moduleId: String,
    @JvmField val host: String,
    @JvmField val url: String,
    @JvmField val rule: String,
    @JvmField val count: Long,
)
