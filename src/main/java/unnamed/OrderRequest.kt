package unnamed

/** One product as an order asks for it: id, billing kind and display name. */
data class OrderRequest(
    @JvmField val productId: String,
    @JvmField val billing: String,
    @JvmField val name: String,
)
