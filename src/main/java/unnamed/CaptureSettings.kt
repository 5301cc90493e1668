package unnamed

/** The row of capture_settings: the package being captured, empty when none. */
data class CaptureSettings(@JvmField val filter: String) {
    companion object {
        @JvmField
        val EMPTY = CaptureSettings("")
    }
}
