package unnamed

/** Blocked requests to a host. */
data class HostBlockCount(@JvmField val host: String, @JvmField val count: Long)
