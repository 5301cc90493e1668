// Stands in for the library internals ScrollableSupport (Compose foundation's ScrollableKt: the
// scrollable modifier's defaults and its semantics scroll) calls: the default fling clock, the
// dispatcher holder, the motion sampler, the scrollable element's settings, its scroll owner and
// request data, and the priority runner a scroll runs under with its accumulator. No job of the
// app runs these; the types carry only the members ScrollableSupport names, so the file compiles.
@file:Suppress("UNUSED_PARAMETER")

package unnamed

/** The scrollable's default motion clock. */
class DefaultClock

/** The scrollable's dispatcher holder. */
class DispatcherHolder(@JvmField val kind: Byte)

/** The scrollable's velocity sampler. */
class Sampler

/** The scrollable's state, orientation and flags. */
class SessionSettings

/** The scrollable's scroll owner. */
class SessionAddress

/** The scrollable's interaction and fling data. */
class RequestData

/** The scroll owner as a runner of scrolls at a priority. */
interface PriorityRunner {
    suspend fun runWithPriority(priority: MutatePriority, task: AccumulateTask)

    fun toPacked(value: Float): Long
}

/** Where a scroll adds up how far it moved. */
class Accumulator {
    @JvmField
    var value = 0f
}

/** A scroll by a distance that adds what was consumed to its accumulator. */
class AccumulateTask(
    @JvmField val port: PriorityRunner,
    @JvmField val timeoutMillis: Long,
    @JvmField val accumulator: Accumulator,
    completion: kotlin.coroutines.Continuation<*>?,
)
