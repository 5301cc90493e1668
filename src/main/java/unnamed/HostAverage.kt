package unnamed

/** Average bytes per allowed request to a host. */
data class HostAverage(@JvmField val host: String, @JvmField val averageBytes: Double)
