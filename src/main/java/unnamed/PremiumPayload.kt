package unnamed

/** A claimed order as the backend confirms it: order id and product. */
data class PremiumPayload(
    @JvmField val orderId: String,
    @JvmField val productId: String,
)
