package unnamed

/** What a licence-state request tells the server: the device, the stored order, the product and the trial. */
class Purchase(
    @JvmField val userId: String?,
    @JvmField val productId: String?,
    @JvmField val purchaseToken: String?,
    @JvmField val deviceId: String?,
    @JvmField val trialStartedAtMillis: Long?,
    @JvmField val trialDays: Int?,
    @JvmField val planName: String?,
    @JvmField val orderNo: String?,
    @JvmField val productName: String?,
    @JvmField val items: List<PurchaseRecord2>,
    @JvmField val autoRenew: Boolean,
) {
    /** The device as the backend knows it (the same hash orders are made with). */
    @JvmField
    val deviceHash: String? = deviceId?.let { DeviceIdProvider.hash(it) }

    @JvmField
    val openId: String? = userId

    @JvmField
    val inAppPurchaseData: String? = orderNo

    @JvmField
    val dataSignature: String? = null

    @JvmField
    val signatureAlgorithm: String? = null

    @JvmField
    val trialStartedAt: Long? = trialStartedAtMillis

    @JvmField
    val purchaseAbsent: Boolean = orderNo == null

    @JvmField
    val historyRecords: List<PurchaseRecord2> = items
}
