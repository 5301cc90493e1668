package unnamed

/** An access list row as its lazy-list key reads it (SwitchInvokeFunction kinds 21 and 24). */
class AccessRecord(@JvmField val key: String)

/** An access history entry as its lazy-list key reads it (SwitchInvokeFunction kind 23). */
class AccessEntry(@JvmField val id: Long)

/** A list item keyed by its own key (SwitchInvokeFunction kind 25). */
class KeyedItem(@JvmField val key: String)

/** A rule list as its sort keys read it (SwitchInvokeFunction kinds 26 and 27): its id and rank. */
class RuleList(@JvmField val id: String, @JvmField val rank: Int)

/** The bundled rule lists (RuleCatalog) with their catalog positions, as SwitchInvokeFunction kind 26 sorts by them. */
object BuiltInLists {
    @JvmStatic
    fun find(id: String): ModuleSpec? = RuleCatalog.findEntry(id)

    @JvmField
    val orderById: kotlin.Lazy<Map<String, Int>> = lazy { RuleCatalog.catalog.withIndex().associate { it.value.id to it.index } }
}
