package unnamed

/** A created order: its id and the signed order string PayTask.payV2 takes. */
data class OrderPayload(
    @JvmField val orderId: String,
    @JvmField val token: String,
)
