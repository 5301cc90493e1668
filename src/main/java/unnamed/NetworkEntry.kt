package unnamed

/** What NetworkMonitor keeps per network: whether it is validated and until when it counts as new. */
data class NetworkEntry(@JvmField var validated: Boolean, @JvmField val expiresAt: Long)
