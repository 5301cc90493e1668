package unnamed

import android.net.Network

/** A network being ranked: its entry, transport priority (lower wins), validation and newness. */
data class NetworkCandidate(
    val entry: MutableMap.MutableEntry<Network, NetworkEntry>,
    val priority: Int,
    val validated: Boolean,
    val notExpired: Boolean,
)
