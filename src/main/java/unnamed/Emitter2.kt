package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** kotlinx's FlowCollector under another name. */
interface Emitter2 : FlowCollector<Any?>
