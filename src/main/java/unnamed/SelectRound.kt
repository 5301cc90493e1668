package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.selects.SelectClause1
import kotlinx.coroutines.selects.select

/** One select round in context: [await] runs the block of the first attached clause that fires. */
class SelectRound(val context: CoroutineContext) {
    val clauses = mutableListOf<Pair<SelectClause1<Any?>, suspend (Any?) -> Unit>>()

    @Suppress("UNCHECKED_CAST")
    fun <T> attach(clause: SelectClause1<T>, block: suspend (Any?) -> Unit) {
        clauses += (clause as SelectClause1<Any?>) to block
    }

    suspend fun await() = select<Unit> {
        for ((clause, block) in clauses) clause(block)
    }
}
