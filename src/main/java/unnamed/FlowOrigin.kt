package unnamed

/** What a ledger flow matched: a named rule list, the user's own rules, or nothing known. */
sealed class FlowOrigin

/** A flow matched a rule of the list (module) of this name. */
data class NamedOrigin(val name: String) : FlowOrigin()

/** A flow matched one of the user's own rules. */
object UserRulesOrigin : FlowOrigin()

/** A flow whose match could not be resolved; it is not counted as blocked. */
object UnknownOrigin : FlowOrigin()

/** The value before any flow was resolved. */
object UnknownFlowOrigin : FlowOrigin()
