package unnamed

/** What the paywall and the premium gate show: the entitlement, trial days, prices, status and the last error. */
data class IapUiState(
    @JvmField val entitlement: Entitlement,
    @JvmField val trialDaysLeft: Int = 0,
    @JvmField val trialUsed: Boolean = false,
    @JvmField val restored: Boolean = false,
    @JvmField val purchases: List<ProductPrice> = emptyList(),
    @JvmField val status: PurchaseStatus = PurchaseStatus.OK,
    @JvmField val statusMessage: String? = null,
    @JvmField val lastError: PurchaseError? = null,
    @JvmField val paymentPending: Boolean = false,
    @JvmField val pendingDaysLeft: Int = 0,
    @JvmField val channelReady: Boolean = false,
)
