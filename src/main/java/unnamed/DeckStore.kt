package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The lists the export writes: per key (an app's package), its entries. */
class DeckStore {
    @JvmField
    val decks = MutableStateFlow<Map<String, List<DeckEntry>>>(emptyMap())

    companion object {
        @JvmField
        val shared = DeckStore()
    }
}

/** One entry of a list: its name, when (epoch millis) and whether it is flagged. */
data class DeckEntry(@JvmField val name: String, @JvmField val timestamp: Long, @JvmField val flagged: Boolean)

/** One CSV row: the list's key and display name, then the entry. */
data class ExportRow(
    @JvmField val key: String,
    @JvmField val label: String,
    @JvmField val name: String,
    @JvmField val timestamp: Long,
    @JvmField val flagged: Boolean,
)

/** A key's display name: the label of the app with that package, else the key. */
object ExportFormat {
    @JvmStatic
    fun displayName(context: android.content.Context, key: String): String = try {
        val pm = context.packageManager
        pm.getApplicationLabel(pm.getApplicationInfo(key, 0)).toString()
    } catch (e: Exception) {
        key
    }
}
