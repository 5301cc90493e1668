package unnamed

/** What a rule module does with the hosts it matches. */
enum class RuleAction { BLOCK, ALLOW }

/** How a rule provider's entries are read: the engine's behavior names, plus PATTERN for wildcard lists. */
enum class RuleBehavior(@JvmField val id: String) {
    DOMAIN("domain"),
    IPCIDR("ipcidr"),
    CLASSICAL("classical"),
    PATTERN("pattern");

    companion object {
        /** The behavior whose [id] is [name] (as stored in modules.behavior), or null. */
        @JvmStatic
        fun fromName(name: String?): RuleBehavior? = entries.firstOrNull { it.id == name }
    }
}

/** The file format of a rule provider, under the engine's format names. */
enum class RuleFormat(@JvmField val id: String) {
    TEXT("text"),
    YAML("yaml"),
    MRS("mrs"),
}

/** Whether a user rule holds for every app or for one. */
enum class RuleScope { GLOBAL, APP }

/** A user rule of app_rules as the config is built from it. */
data class GlobalRule(
    @JvmField val id: Long,
    @JvmField val host: String,
    @JvmField val action: RuleAction,
    @JvmField val scope: RuleScope,
)

