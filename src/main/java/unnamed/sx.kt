package unnamed

/** Kotlin's CollectionsKt under its short name: [s0] is lastOrNull. */
object sx {
    @JvmStatic
    fun s0(list: List<*>): Any? = list.lastOrNull()
}
