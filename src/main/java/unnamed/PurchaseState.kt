package unnamed

/** The stored purchase as verification sends it, with the order history and whether reconciling changed it. */
data class PurchaseState(
    @JvmField val token: String?,
    @JvmField val signedData: String?,
    @JvmField val signature: String?,
    @JvmField val algorithm: String?,
    @JvmField val history: List<PurchaseRecord2>,
    @JvmField val changed: Boolean,
) {
    /** The Alipay store has no account of its own: the user is the device. */
    val userId: String?
        get() = null
    val planName: String?
        get() = null
    /** An Alipay token is the order number. */
    val orderNo: String?
        get() = token
    val productName: String?
        get() = null
    val items: List<PurchaseRecord2>
        get() = history
    val autoRenew: Boolean
        get() = false
}

/** PurchaseState under the name IapManager uses. */
typealias VerificationRecord = PurchaseState
