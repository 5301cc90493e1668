package unnamed

/** An order as the payment provider knows it: order id, product, time, and the token the store keeps (the order id). */
data class PurchaseRecord2(
    @JvmField val orderId: String,
    @JvmField val productId: String,
    @JvmField val purchaseTime: Long,
    @JvmField val token: String = orderId,
    /** The provider's signed receipt; Alipay orders carry none. */
    @JvmField val certificate: String = "",
) {
    val purchasedAt: Long
        get() = purchaseTime
}
