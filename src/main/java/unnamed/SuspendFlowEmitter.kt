package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.FlowCollector

class SuspendFlowEmitter(
    private val flow: Channel<SlotValue>,
    private val slot: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The slot tag keeps values from different emitters apart.
        flow.send(SlotValue(slot, value))
        // Lets the other emitters run before the next value.
        yield()
    }
}
