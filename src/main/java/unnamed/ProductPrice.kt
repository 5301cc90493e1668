package unnamed

/** One product on the paywall with the price the backend gave (empty when unknown). */
data class ProductPrice(
    @JvmField val productId: String,
    @JvmField val name: String,
    @JvmField val price: String,
)
