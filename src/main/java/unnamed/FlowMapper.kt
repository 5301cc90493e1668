/*
 * One FlowCollector covers five emit behaviours, picked by the kind byte, and casts its three
 * untyped fields to what that kind needs. Kind 0 cancels and joins the job held in an ObjectRef,
 * then launches the transform for the new value. Kind 1 writes a comparison result into a
 * MutableState. Kind 2 drops values until the predicate first fails. Kind 3 runs a Room call and
 * emits its result. Any other kind calls withContextUndispatched, which is the path the secondary
 * constructor sets up with kind 4.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

@Suppress("UNCHECKED_CAST")
class FlowMapper(
    private val holder: Any?,
    private val target: Any?,
    private val action: Any?,
    private val kind: Byte,
) : FlowCollector<Any?> {

    /**
     * Builds a kind 4 collector: holder is the context, target is its thread context elements, and
     * action forwards each value to downstream.
     */
    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) : this(
        context,
        threadContextElements(context),
        emitInto(downstream),
        4,
    )

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                // Cancel the previous transform before starting one for the new value.
                val previous = holder as Ref.ObjectRef<Job?>
                val running = previous.element
                if (running != null) {
                    running.cancel(ChildCancelledException())
                    // Joining waits until the cancelled transform has finished, so the old and the
                    // new transform never overlap within this emit.
                    running.join()
                }
                val scope = target as CoroutineScope
                val transform = action as suspend (CoroutineScope, Any?) -> Unit
                // UNDISPATCHED runs the transform on the calling thread up to its first
                // suspension, before emit returns; the job is kept so the next value can cancel
                // it.
                previous.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    transform(scope, value)
                }
            }
            1 -> {
                val enabled = value as Boolean
                // When enabled, the comparator gets the left input's read() result and the right
                // state's current value.
                val input = target as ComparisonState
                (holder as MutableState<Boolean>).value =
                    if (enabled) {
                        (action as State<(Any?, Any?) -> Boolean>).value(input.left.read(), input.right.value)
                    } else {
                        // When disabled, the comparator is not called and the state is forced to
                        // false.
                        false
                    }
            }
            2 -> {
                // Drops values while the predicate holds, then passes everything on.
                val matched = holder as Ref.BooleanRef
                val downstream = target as FlowCollector<Any?>
                if (matched.element) {
                    downstream.emit(value)
                    return
                }
                val predicate = action as suspend (Any?) -> Boolean
                if (!predicate(value)) {
                    // Once the predicate first fails, the flag stays set, and the early return
                    // above skips the predicate for every later value.
                    matched.element = true
                    downstream.emit(value)
                }
            }
            3 -> {
                // Re-runs the query whenever the observed tables change.
                val downstream = holder as FlowCollector<Any?>
                val result = performSuspending(target as RoomDatabase, true, false, action as (Any?) -> Any?)
                downstream.emit(result)
            }
            else -> {
                withContextUndispatched(
                    holder as CoroutineContext,
                    value,
                    target,
                    action as suspend (Any?) -> Unit,
                )
            }
        }
    }

    private companion object {
        /**
         * Turns the downstream collector into the suspend action that kind 4 hands to
         * withContextUndispatched.
         */
        fun emitInto(downstream: FlowCollector<Any?>): suspend (Any?) -> Unit =
            { value -> downstream.emit(value) }
    }
}
