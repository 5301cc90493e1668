/*
 * Holds one value that coroutines can read, overwrite or compare-and-set, and streams each
 * distinct value to every collector. Each collector takes a slot from the shared-flow base.
 * updateState writes the value under the lock, then marks each slot PENDING or resumes the
 * continuation parked in it. collect emits the value, then either clears a pending mark or
 * suspends in its slot. The sequence counter lets a single updater deliver wakeups while
 * concurrent updaters only bump the counter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import kotlinx.atomicfu.atomic
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.CancellableFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.fuseSharedFlow
import kotlinx.coroutines.flow.internal.AbstractSharedFlow
import kotlinx.coroutines.flow.internal.FusibleFlow
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

internal class StateFlowImpl<T>(
    initialState: Any // T | NULL
) : AbstractSharedFlow<StateFlowSlot>(), StateFlowCell<T>, CancellableFlow<T>, FusibleFlow<T> {

    /**
     * Holds NULL in place of null, so a stored null is told apart from the collector's initial
     * null and maps back in the getter.
     */
    private val _state = atomic(initialState) // T | NULL

    override var value: T
        @Suppress("UNCHECKED_CAST")
        get() = _state.value.let { if (it === NULL) null else it } as T
        set(value) { updateState(null, value ?: NULL) }

    /**
     * Read and written only under the lock. An even value means no updater is delivering wakeups
     * and an odd value means one is.
     */
    private var sequence = 0

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        val slot = allocateSlot()
        try {
            val collectorJob = coroutineContext[Job]
            var oldState: Any? = null
            while (true) {
                val state = _state.value
                if (collectorJob != null && !collectorJob.isActive) {
                    throw collectorJob.getCancellationException()
                }
                // The state is never null, so the first pass always emits. After a wakeup, a value
                // equal to the last emitted one is skipped.
                if (oldState == null || oldState != state) {
                    collector.emit((if (state === NULL) null else state) as T)
                    oldState = state
                }
                // Take a pending update if there is one, otherwise suspend until the next one.
                val slotState = slot.state
                // Clearing a PENDING mark means an update arrived since the last emit, so the loop
                // runs again without suspending.
                if (slotState.getAndSet(NONE)!! !== PENDING) {
                    suspendCancellableCoroutine<Unit> { cont ->
                        if (!slotState.compareAndSet(NONE, cont)) {
                            cont.resume(Unit)
                        }
                    }
                }
            }
        } finally {
            freeSlot(slot)
        }
    }

    override fun compareAndSet(expect: T, update: T): Boolean =
        updateState(expect ?: NULL, update ?: NULL)

    @Suppress("UNCHECKED_CAST")
    override fun updateState(expectedState: Any?, newState: Any): Boolean {
        var curSequence: Int
        var curSlots: Array<StateFlowSlot?>?
        synchronized(this) {
            val oldState = _state.value
            // A null expectedState, as the value setter passes, makes the write unconditional.
            if (expectedState != null && oldState != expectedState) return false
            if (oldState == newState) return true
            _state.value = newState
            curSequence = sequence
            // Suppose sequence is 0: this updater sets it to 1 and notifies. A concurrent updater
            // sees 1, stores 3 and returns. The recheck then sees 3 instead of 1 and reloads the
            // slots, then ends by setting sequence to 4.
            if (curSequence and 1 == 0) {
                curSequence++
                sequence = curSequence
                curSlots = slots
            } else {
                sequence = curSequence + 2
                return true
            }
        }
        while (true) {
            // Mark every collector slot as pending, waking up a suspended collector.
            curSlots?.forEach { slot ->
                if (slot != null) {
                    val slotState = slot.state
                    while (true) {
                        // A null slot state ends the attempt for that slot.
                        val state = slotState.get() ?: break
                        if (state === PENDING) break
                        if (state === NONE) {
                            // A collector that is running gets PENDING, which its next getAndSet
                            // consumes.
                            if (slotState.compareAndSet(state, PENDING)) break
                        } else if (slotState.compareAndSet(state, NONE)) {
                            (state as CancellableContinuation<Unit>).resume(Unit)
                            break
                        }
                    }
                }
            }

            synchronized(this) {
                if (sequence == curSequence) { // nothing changed
                    sequence = curSequence + 1
                    return true
                }
                curSlots = slots
                curSequence = sequence
            }
        }
    }

    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T> {
        // A buffer of at most one with DROP_OLDEST already matches conflated state behaviour, so
        // the flow is returned unchanged.
        if ((capacity in 0..1 || capacity == Channel.BUFFERED) && onBufferOverflow == BufferOverflow.DROP_OLDEST) return this
        return fuseSharedFlow(context, capacity, onBufferOverflow)
    }

    override fun createSlot(): StateFlowSlot {
        return StateFlowSlot()
    }

    override fun createSlotArray(size: Int): Array<StateFlowSlot?> {
        return arrayOfNulls(size)
    }

    override suspend fun emit(value: T) {
        this.value = value
    }

    override val replayCache: List<T>
        get() = listOf(value)

    /**
     * Always succeeds because setting the value never suspends.
     */
    override fun tryEmit(value: T): Boolean {
        this.value = value
        return true
    }

    override fun resetReplayCache() {
        throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
    }

}
