package unnamed

import kotlin.coroutines.Continuation

/** A sink that takes values in a coroutine: [b] is its suspending emit, called with its continuation. */
interface InteractionSink {
    fun b(value: Any?, continuation: Continuation<Any?>?): Any?
}
