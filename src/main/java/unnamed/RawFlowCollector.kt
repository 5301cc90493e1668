package unnamed

import kotlin.coroutines.Continuation

/** kotlinx's FlowCollector under its short name: [g] is emit, called with its continuation. */
interface RawFlowCollector {
    fun g(value: Any?, continuation: Continuation<Any?>?): Any?
}
