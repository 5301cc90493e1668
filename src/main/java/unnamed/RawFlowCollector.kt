package unnamed

import kotlin.coroutines.Continuation

/** kotlinx's FlowCollector with the continuation passed explicitly: [g] is emit. */
interface RawFlowCollector {
    fun g(value: Any?, continuation: Continuation<Any?>?): Any?
}
