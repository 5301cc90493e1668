@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot
import kotlinx.coroutines.flow.internal.EMPTY_RESUMES
import kotlinx.coroutines.internal.Symbol

/** The state of a slot in a state flow with no pending update. */
internal val NONE = Symbol("NONE")

/** The state of a slot in a state flow with an update its collector has not taken yet. */
internal val PENDING = Symbol("PENDING")

/**
 * A collector's slot in [StateFlowImpl] (kotlinx's StateFlowSlot): [state] is null while the slot
 * is free, otherwise [NONE], [PENDING] or the collector's suspended continuation.
 */
internal class StateFlowSlot : AbstractSharedFlowSlot<StateFlowImpl<*>>() {
    @JvmField
    val state = AtomicReference<Any?>(null)

    override fun allocateLocked(flow: StateFlowImpl<*>): Boolean {
        if (state.get() != null) return false
        state.set(NONE)
        return true
    }

    override fun freeLocked(flow: StateFlowImpl<*>): Array<Continuation<Unit>?> {
        state.set(null)
        return EMPTY_RESUMES
    }
}
