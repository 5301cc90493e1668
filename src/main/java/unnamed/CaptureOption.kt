package unnamed

/** An installed app one can capture: its package name (key) and its label. */
data class CaptureOption(@JvmField val key: String, @JvmField val label: String)
