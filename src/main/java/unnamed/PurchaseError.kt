package unnamed

/** The last purchase or verification failure: its code and a short detail. */
data class PurchaseError(
    @JvmField val code: ErrorCode,
    @JvmField val detail: String?,
)
