package unnamed

/** kotlinx's Flow with the collector's continuation passed explicitly: a is collect, into an [RawFlowCollector]. */
interface RawFlow {
    suspend fun a(collector: RawFlowCollector)
}
