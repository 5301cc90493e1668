package unnamed

/** A module_blocks row from deep inspection: an app's blocks by a module for a host on a day. */
data class DeepBlockRow(val day: String, val packageName: String, val moduleId: String, val host: String, val count: Long)

/** A url_hits row from deep inspection: the url of a host an app requested, the module and its rule. */
data class DeepUrlHitRow(
    val date: String,
    val packageName: String,
    val module: String,
    val host: String,
    val url: String,
    val action: String,
)

/** The deep-inspection rows of one stats flush. */
class StatsFlushBatch(@JvmField val rows: List<DeepBlockRow>, @JvmField val closedRows: List<DeepUrlHitRow>)
