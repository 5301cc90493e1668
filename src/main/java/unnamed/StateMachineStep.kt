/*
 * Wraps a flow so that collecting it collects the upstream, with each collector wrapped in a
 * CollectAction that carries the view model and a tag chosen from kind.
 */
package unnamed

/**
 * Flow that collects [delegate] through a [CollectAction] tagged with [kind].
 */
class StateMachineStep(
    delegate: UpstreamFlow,
    val context: AppDetailViewModel,
    val kind: Byte
) : RawFlow {

    val delegate: RawFlow = delegate

    override suspend fun a(collector: RawFlowCollector) {
        // Kinds 0 and 1 become tags 0 and 1, and any other value, such as 5, becomes tag 2.
        when (kind) {
            0.toByte() -> {
                delegate.a(CollectAction(collector, context, 0))
            }
            1.toByte() -> {
                delegate.a(CollectAction(collector, context, 1))
            }
            else -> {
                delegate.a(CollectAction(collector, context, 2))
            }
        }
    }
}
