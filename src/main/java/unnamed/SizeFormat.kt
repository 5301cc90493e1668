package unnamed

import java.util.Locale

/** Byte counts as the capture rows show them: B, KB, MB, GB (1024 steps, one decimal above bytes). */
object SizeFormat {
    @JvmStatic
    fun formatBytes(bytes: Long): String {
        if (bytes < 1024) return "$bytes B"
        var value = bytes / 1024.0
        for (unit in listOf("KB", "MB")) {
            if (value < 1024) return String.format(Locale.ROOT, "%.1f %s", value, unit)
            value /= 1024.0
        }
        return String.format(Locale.ROOT, "%.1f GB", value)
    }
}
