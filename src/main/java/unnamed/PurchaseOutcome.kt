package unnamed

/** What one purchase attempt ended in, as IapManager and the payment provider report it. */
sealed interface PurchaseOutcome : PurchaseResult2

/** Paid: the order's record, saved and waiting for the server's verification. */
data class PurchaseResult(@JvmField val record: PurchaseRecord2) : PurchaseOutcome

/** Premium is not set up, or there is no provider or product. */
data class IapUnavailable(@JvmField val detail: String) : PurchaseOutcome

/** Another order was placed too recently. */
data class IapThrottled(@JvmField val detail: String) : PurchaseOutcome

/** The provider left the order pending; the server decides later. */
data class IapUnknownResult(@JvmField val detail: String) : PurchaseOutcome

/** The order or the payment failed. */
data class IapErrorResult(
    @JvmField val errorMessage: String,
    @JvmField val errorType: IapErrorType = IapErrorType.OTHER,
) : PurchaseOutcome {
    val detail: String
        get() = errorMessage

    val type: IapErrorType
        get() = errorType
}

/** The user cancelled the payment; the pending order was dropped. */
data object PendingCleared : PurchaseOutcome

/** IapUnavailable under the name PremiumGate uses. */
typealias PurchaseUnavailable = IapUnavailable
