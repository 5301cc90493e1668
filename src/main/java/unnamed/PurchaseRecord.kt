package unnamed

/** The purchase kept in the IAP store: token, channel and the signed data with its signature. */
data class PurchaseRecord(
    @JvmField val token: String,
    @JvmField val channel: String?,
    @JvmField val signedData: String?,
    @JvmField val signature: String?,
    @JvmField val algorithm: String?,
)
