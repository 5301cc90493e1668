package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Settings of the stats collection, as one state. */
class StatsSettings(
    /** Read the engine's ledger live; off, the engine keeps a summary that is read afterwards. */
    val liveLedger: Boolean = true,
    /** How long one ledger wait may block. */
    val ledgerTimeoutMs: Long = 5_000L,
) {
    companion object {
        @JvmField
        val state = MutableStateFlow(StatsSettings())
    }
}
