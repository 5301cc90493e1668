package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Runs [block] as the body of a suspend lambda called in its compiled form, through
 * FunctionN.invoke with the continuation last: returns the result or COROUTINE_SUSPENDED.
 */
object SuspendBodies {
    @Suppress("UNCHECKED_CAST")
    fun <T> start(continuation: Any?, block: suspend () -> T): Any? =
        block.startCoroutineUninterceptedOrReturn(continuation as Continuation<T>)
}
