package unnamed

/** A wildcard host rule: match is the fixed suffix, base the labels up to the last wildcard. */
data class DomainRule(val match: String, val base: String)
