package unnamed

/** The app being captured, by package name; empty when none is. */
data class CaptureSelection(@JvmField val selectedKey: String)
