package unnamed

import kotlinx.serialization.Serializable

/** What the engine's controller tells about one connection: its host, address and owning app. */
@Serializable
data class FlowInfo(
    val host: String = "",
    val destinationIP: String = "",
    val uid: Long = 0L,
    val packageName: String = "",
)
