package unnamed

/** The rule modules that belong to premium: the same set as RuleCatalog.ruleSetNames. */
object PremiumModules {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val rulesets: Set<String> = RuleCatalog.ruleSetNames as Set<String>
}
