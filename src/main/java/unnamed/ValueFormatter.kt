package unnamed

import java.util.Locale

/** Byte counts as a value text and a unit text, for the stats items. */
object ValueFormatter {
    private val units = arrayOf("B", "KB", "MB", "GB", "TB")

    /** For example 1536 gives "1.5" and "KB"; under 1024 the bytes are shown whole. */
    @JvmStatic
    fun split(bytes: Long): TextPair {
        var value = bytes.toDouble()
        var unit = 0
        while (value >= 1024.0 && unit < units.size - 1) {
            value /= 1024.0
            unit++
        }
        val parts = TextPair()
        parts.first = if (unit == 0) bytes.toString() else String.format(Locale.ROOT, if (value < 100.0) "%.1f" else "%.0f", value)
        parts.second = units[unit]
        return parts
    }
}
