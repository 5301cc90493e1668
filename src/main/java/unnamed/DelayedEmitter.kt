package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Hands the scope and a [DelayTimer] built from [delayMillis] to the owner's collector.
 */
class DelayedEmitter(
    private val owner: FlowOwner,
    private val delayMillis: Long,
) {
    suspend fun run(scope: CoroutineScope) {
        // Each call builds a fresh DelayTimer from delayMillis; none is reused.
        owner.collector.emit(scope, DelayTimer(delayMillis))
    }
}
