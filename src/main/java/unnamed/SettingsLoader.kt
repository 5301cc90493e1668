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

    /**
     * The premium backend (products, orders, claims, licence state): the setting
     * cleardeck.premium.baseUrl, by default the backend the code names.
     */
    @JvmStatic
    val premiumUrl: String
        get() = System.getProperty("cleardeck.premium.baseUrl") ?: "https://premium-api.example/functions/v1/premium"
}
