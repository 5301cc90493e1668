/*
 * Wraps a recovery task as a suspend call on a scope; invoking it runs the task's checkAndRecover.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ControllerLoopLambda(
    private val source: RecoveryTask,
    private val kind: Byte,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        source.checkAndRecover()
    }
}
