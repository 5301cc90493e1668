package unnamed

/** One entry of the engine's connection ledger: the app, the host, the rule match and when. */
data class FlowEvent(
    val uid: Long = 0L,
    val packageName: String = "",
    val host: String = "",
    val source: String = "",
    val location: String = "",
    val kind: String = "",
    val timestamp: Long = 0L,
)
