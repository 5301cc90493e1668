package unnamed

/** kotlinx's Flow with the collector's continuation passed explicitly: a is collect, into an [fn0]. */
interface RawFlow {
    suspend fun a(collector: fn0)
}
