package unnamed

/** Pairs a ledger entry's rule source and location into the origin of the match. */
object FlowPairing {
    /**
     * A source names the rule list, "user-rules" the user's own; a location without a source is a
     * user rule too. Neither means the match is unknown.
     */
    @JvmStatic
    fun originOf(source: String?, location: String?): FlowOrigin = when {
        source == "user-rules" -> UserRulesOrigin
        source != null -> NamedOrigin(source)
        location != null -> UserRulesOrigin
        else -> UnknownOrigin
    }
}
