package unnamed

/** What the watchdog knows about protection, as the dashboard shows it. */
data class ProtectionState(
    val running: Boolean = false,
    val starting: Boolean = false,
    val stopped: Boolean = false,
    val failed: Boolean = false,
    val restored: Boolean = false,
    val address: String = "",
    val secret: String = "",
    val stateText: String = "",
)
