package unnamed

/** kotlinx's Flow under its short name: a is collect, into an [fn0]. */
interface en0 {
    suspend fun a(collector: fn0)
}
