package unnamed

/** The build's premium settings: the sales channel, its product, and the premium backend's address. */
object SettingsLoader {
    @JvmField
    val channel: String = "alipay"

    /** The lifetime premium the paywall sells (VipResetAction buys it by this id). */
    @JvmField
    val product: AccountInfo? = AccountInfo(
        listOf("cleardeckVIPForever"),
        arrayListOf(OrderRequest("cleardeckVIPForever", "LIFETIME", "ClearDeck Premium")),
    )

    /** The premium backend (products, orders, claims, licence state); tests point it at their stand-in. */
    @JvmField
    var premiumUrl: String = "https://premium-api.example/functions/v1/premium"
}
