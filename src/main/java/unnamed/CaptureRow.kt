package unnamed

/** One record of the capture screen, as its row shows it. */
class CaptureRow(
    @JvmField val timestamp: Long,
    @JvmField val statusCode: Int,
    @JvmField val layer: String,
    @JvmField val blocked: Boolean,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val detail: String,
    @JvmField val receivedBytes: Long,
    @JvmField val sentBytes: Long,
) {
    companion object {
        /**
         * The row of a capture_entries record: its host as title and URL as subtitle; the method
         * as detail of a request ("http"), the error (kept as its response headers) of a
         * connection.
         */
        @JvmStatic
        fun of(entry: CaptureEntry): CaptureRow = CaptureRow(
            entry.ts, entry.status, entry.layer, entry.blocked, entry.host, entry.url,
            if (entry.layer == "http") entry.method else entry.resHeaders.trim(),
            entry.respBytes, entry.reqBytes,
        )
    }
}
