package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** A new app_rules row for the app (null scope or action are not allowed by the table). */
fun EntryRecord(packageName: String?, host: String, action: String?, scope: String?, createdAt: Long): AppRule =
    AppRule(packageName as String, host, action as String, scope as String, createdAt)

/** Room's invalidation ping for a state that readers re-query on. */
object StateSignals {
    @JvmStatic
    fun signal(signal: MutableStateFlow<Int>) {
        signal.value = signal.value + 1
    }
}

/** Database blocks by kind; kind 4 inserts an app rule. */
class LambdaBlock(private val first: Any?, private val second: Any?, private val kind: Int) : (Any?) -> Any? {
    /** Draggable's drag block (DeckExportCoroutine body 5); not run. */
    constructor(scope: Any?, controller: Any?, orientation: Any?) : this(scope, controller, 5)

    override fun invoke(connection: Any?): Any? {
        (first as AppRuleDao).insertAdapter.insert((connection as Database).connection, second as AppRule)
        return Unit
    }
}
