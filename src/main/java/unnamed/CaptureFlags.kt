package unnamed

/** What the capture screen marks on a row: suspicious when its host (or a parent domain) is one the deep rules inspect. */
class CaptureFlags(@JvmField val suspicious: Boolean) {
    companion object {
        @JvmStatic
        fun of(entry: CaptureEntry, deepHosts: Set<String>): CaptureFlags {
            var host = entry.host.lowercase()
            while (host.isNotEmpty()) {
                if (host in deepHosts) return CaptureFlags(true)
                host = host.substringAfter('.', "")
            }
            return CaptureFlags(false)
        }
    }
}
