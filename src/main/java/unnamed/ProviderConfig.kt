package unnamed

/** The channel's products and which modules need premium. */
class ProviderConfig(
    @JvmField val account: AccountInfo,
    @JvmField val channel: String,
) {
    @JvmField
    val policy = PremiumPolicy(PremiumModules.rulesets)
}
