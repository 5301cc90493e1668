/*
 * Runs one of several small stream steps through a single collector entry point, g, with kind
 * choosing the step and first and second holding its shared state and downstream target. Steps
 * that may suspend keep a per-kind frame object, resume at the label saved in it, and return
 * COROUTINE_SUSPENDED whenever the downstream, predicate or withContext call does. The other steps
 * finish synchronously and return Unit. Several steps share state with their creator through Ref
 * holders, so the counter, previous value or matched item they write stays visible after
 * collection. Kinds 3 and 4 end collection early by throwing AbortFlowException carrying this
 * collector.
 */
package unnamed

import android.util.Log
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
// Flow collector whose behaviour is selected by kind; first and second hold what each kind works on.
class MultiStepCollector : RawFlowCollector {
    /**
     * Selects the branch of g; any value outside 0 to 10 runs the press-counting branch.
     */
    @JvmField
    val kind: Byte

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(owner: DistinctFlow?, previous: Ref.ObjectRef<Any?>, downstream: RawFlowCollector) {
        // This constructor always builds the duplicate-suppressing step: previous is the shared
        // last-value holder and downstream receives the values that pass.
        this.kind = 2
        this.first = previous
        this.second = downstream
    }

    constructor(first: Any?, second: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Returns Unit when the step completes, or the suspension marker passed back from a
     * downstream, predicate or withContext call so the caller suspends too; value is cast to the
     * type the chosen kind expects, so a mismatched value fails with ClassCastException.
     */
    override fun g(value: Any?, continuation: Continuation?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> { // keep global rules and the rules of the given owner
                // Order is kept and an empty list publishes an empty list; example: with ownerId
                // "a", rules (GLOBAL, x), (non-global, a) and (non-global, b) keep only the first
                // two.
                val rules = value as List<*>
                val target = (first as RuleFilterModel).visibleRules
                val ownerId = second as String
                val kept = ArrayList<Any?>()
                for (item in rules) {
                    val rule = item as RuleEntry
                    if (rule.scope != "GLOBAL" && rule.ownerId != ownerId) {
                        continue
                    }
                    kept.add(item)
                }
                // The filtered copy is handed to visibleRules.l; the input list itself is not
                // changed.
                target.l(null, kept)
                return Unit
            }
            1 -> { // reset the counter and forward
                (first as Ref.IntRef).element = 0
                CounterResetSink.h(CounterResetValue.a)
                val emitted = (second as RawFlowCollector).g(value, continuation)
                // A downstream suspension marker is passed back unchanged; any other downstream
                // result becomes Unit.
                return if (emitted !== suspended) Unit else emitted
            }
            2 -> { // suppress consecutive duplicates and forward
                val previous = first as Ref.ObjectRef<Any?>
                val frame: DistinctUntilChangedFrame
                // A frame whose sign bit is set is being resumed, so the bit is cleared and its
                // saved label is used; otherwise a fresh frame starts at label 0. The same pattern
                // recurs in kinds 3, 4, 6 and 7.
                if (continuation is DistinctUntilChangedFrame && (continuation.c and Int.MIN_VALUE) != 0) {
                    continuation.c -= Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = DistinctUntilChangedFrame(this, continuation)
                }
                val outcome = frame.a
                when (frame.c) {
                    0 -> {
                        ResultChecks.throwOnFailure(outcome)
                        val last = previous.element
                        // Cards.n marks "nothing seen yet", so the first value is always forwarded.
                        // Values are compared with equals, so an equal but distinct object is
                        // dropped.
                        if (last === Cards.n || last != value) {
                            // The holder is updated and label 1 set before forwarding, so a
                            // resumed frame only rethrows a downstream failure and returns.
                            previous.element = value
                            frame.c = 1
                            if ((second as RawFlowCollector).g(value, frame) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(outcome)
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return Unit
            }
            3 -> { // forward while the predicate holds, abort otherwise
                val frame: TakeWhileFrame
                if (continuation is TakeWhileFrame && (continuation.b and Int.MIN_VALUE) != 0) {
                    continuation.b -= Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = TakeWhileFrame(this, continuation)
                }
                var item = value
                var flag = 0
                var outcome = frame.a
                when (frame.b) {
                    0 -> {
                        ResultChecks.throwOnFailure(outcome)
                        // The item and flag are saved in the frame before the predicate runs, so a
                        // resume at label 1 can restore the item to forward.
                        frame.d = value
                        frame.e = 0
                        frame.b = 1
                        // first is the suspending predicate; its Boolean answer comes back either
                        // directly or through frame.a on resume.
                        outcome = (first as (Any?, Any?) -> Any?).invoke(value, frame)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        flag = frame.e
                        item = frame.d
                        ResultChecks.throwOnFailure(outcome)
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(outcome)
                        return Unit
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                // A false answer stops collection by throwing AbortFlowException with this
                // collector; example: predicate x < 3 over 1, 2, 5, 1 forwards 1 and 2 and aborts
                // at 5.
                if (!(outcome as Boolean)) {
                    throw AbortFlowException(this)
                }
                // The saved item is cleared and label 2 set before forwarding, so a resume after
                // the downstream emit just returns Unit.
                frame.d = null
                frame.e = flag
                frame.b = 2
                if ((second as RawFlowCollector).g(item, frame) === suspended) {
                    return suspended
                }
                return Unit
            }
            4 -> { // store the first value matching the predicate and abort
                val frame: FirstMatchFrame
                if (continuation is FirstMatchFrame && (continuation.b and Int.MIN_VALUE) != 0) {
                    continuation.b -= Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = FirstMatchFrame(this, continuation)
                }
                var item = value
                var outcome = frame.a
                when (frame.b) {
                    0 -> {
                        ResultChecks.throwOnFailure(outcome)
                        // The candidate is kept in frame.d so it survives a suspension of the
                        // predicate.
                        frame.d = value
                        frame.b = 1
                        outcome = (first as (Any?, Any?) -> Any?).invoke(value, frame)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        item = frame.d
                        ResultChecks.throwOnFailure(outcome)
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                // On the first true answer the item is published through the shared holder in
                // second and the abort stops collection; false answers return Unit and collection
                // goes on. Example: an even-number predicate over 3, 4, 6 stores 4.
                if (outcome as Boolean) {
                    (second as Ref.ObjectRef<Any?>).element = item
                    throw AbortFlowException(this)
                }
                return Unit
            }
            5 -> { // track active interactions and publish whether any is active
                // first holds the active focus interactions; a FocusLost removes the FocusGained
                // it refers to, and other interactions leave the list as is but still republish.
                // Example: gain A, gain B, lose A leaves [B] and publishes true; losing B then
                // publishes false.
                val interaction = value as Interaction
                val active = first as ArrayList<Any?>
                if (interaction is FocusGained) {
                    active.add(interaction)
                } else if (interaction is FocusLost) {
                    active.remove(interaction.a)
                }
                (second as ComposeCallback).setValue(!active.isEmpty())
                return Unit
            }
            6 -> { // shift press positions by the offset and remap their releases and cancels
                val mapper = second as OffsetInteractionMapper
                // mapper.b maps each original PressStart to its shifted copy, so the matching
                // release or cancel can be rewritten later.
                val pending = mapper.b
                val frame: OffsetMapperFrame
                if (continuation is OffsetMapperFrame && (continuation.b and Int.MIN_VALUE) != 0) {
                    continuation.b -= Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = OffsetMapperFrame(this, continuation)
                }
                val outcome = frame.a
                when (frame.b) {
                    0 -> {
                        ResultChecks.throwOnFailure(outcome)
                        var interaction = value as Interaction
                        if (interaction is PressStart) {
                            // The new position comes from xu1.d applied to the original position
                            // and mapper.a; the original press is the map key.
                            val shifted = PressStart(xu1.d(interaction.a, mapper.a))
                            pending.put(interaction, shifted)
                            interaction = shifted
                        } else if (interaction is PressCancel) {
                            // Removing the entry ends the press; a cancel or release whose press
                            // was never seen is forwarded unchanged.
                            val mapped = pending.remove(interaction.a) as PressStart?
                            if (mapped != null) {
                                interaction = PressCancel(mapped)
                            }
                        } else if (interaction is PressRelease) {
                            // Same lookup as for cancel, so downstream sees a release paired with
                            // the shifted press it received.
                            val mapped = pending.remove(interaction.a) as PressStart?
                            if (mapped != null) {
                                interaction = PressRelease(mapped)
                            }
                        }
                        // Label 1 is set before forwarding, so a resume only checks for a failure.
                        frame.b = 1
                        if ((first as RawFlowCollector).g(interaction, frame) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(outcome)
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return Unit
            }
            7 -> { // forward the names that match a changed entry
                val frame: TableNameFilterFrame
                if (continuation is TableNameFilterFrame && (continuation.b and Int.MIN_VALUE) != 0) {
                    continuation.b -= Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = TableNameFilterFrame(this, continuation)
                }
                val outcome = frame.a
                when (frame.b) {
                    0 -> {
                        ResultChecks.throwOnFailure(outcome)
                        // Each name in second is compared case-insensitively with every changed
                        // entry, and the emitted names keep the spelling from second. Example:
                        // names [Users, Posts] and changed {users} build a result holding Users.
                        val changed = value as Set<*>
                        val matched = NameSetBuilder()
                        for (name in second as Array<String>) {
                            for (other in changed) {
                                if (name.equals(other as String, ignoreCase = true)) {
                                    matched.add(name)
                                }
                            }
                        }
                        val built = Cards.p(matched)
                        // When nothing matched, nothing is emitted and the step returns Unit
                        // without suspending.
                        val names = if (!built.a.isEmpty()) built else null
                        if (names != null) {
                            frame.b = 1
                            if ((first as RawFlowCollector).g(names, frame) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(outcome)
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return Unit
            }
            8 -> { // presses go to the node, hover, focus and drag drive the state layer animation
                val interaction = value as Interaction
                val node = first as RippleNode
                // Presses bypass the state layer: they go to node.N0 when node.w is true,
                // otherwise to node.x.a.
                if (interaction is PressInteraction) {
                    if (node.w) {
                        node.N0(interaction)
                    } else {
                        node.x.a(interaction)
                    }
                } else {
                    val scope = second as CoroutineScope
                    var layer = node.t
                    var alpha = 0.0f
                    // The state layer is created on the first non-press interaction, seeded from
                    // node.p and node.s with an animatable starting at 0, and the node's drawing
                    // is invalidated once the layer is attached.
                    if (layer == null) {
                        val bounded = node.p
                        val color = node.s
                        layer = RippleStateLayer()
                        layer.a = bounded
                        layer.b = color
                        layer.c = AnimatableFactory.create(0.0f)
                        layer.d = ArrayList<Any?>()
                        DrawInvalidator.i0(node)
                        node.t = layer
                    }
                    val active = layer.d as ArrayList<Any?>
                    // layer.d holds the active hover, focus and drag interactions; an exit, loss,
                    // stop or cancel removes the start it refers to. Any other interaction returns
                    // before the layer changes.
                    when (interaction) {
                        is HoverEnter -> active.add(interaction)
                        is HoverExit -> active.remove(interaction.a)
                        is FocusGained -> active.add(interaction)
                        is FocusLost -> active.remove(interaction.a)
                        is DragStart -> active.add(interaction)
                        is DragStop -> active.remove(interaction.a)
                        is DragCancel -> active.remove(interaction.a)
                        else -> return Unit
                    }
                    // The most recent still-active interaction decides the layer, and nothing
                    // animates unless it differs from layer.e, the one last applied.
                    val latest = active.lastOrNull() as Interaction?
                    if (layer.e != latest) {
                        if (latest != null) {
                            (layer.b as () -> Any?).invoke()
                            val hovered = latest is HoverEnter
                            if (hovered) {
                                // Example of the target alpha: hover 0.08, FocusGained 0.1, DragStart 0.16.
                                alpha = 0.08f
                            } else if (latest is FocusGained) {
                                alpha = 0.1f
                            } else if (latest is DragStart) {
                                alpha = 0.16f
                            }
                            // Hover keeps StateLayerDefaults.a, while focus and drag use a 45 ms
                            // tween with Easings.b.
                            var spec: TweenSpec = StateLayerDefaults.a
                            if (!hovered) {
                                if (latest is FocusGained) {
                                    spec = TweenSpec(45, 0, Easings.b)
                                } else if (latest is DragStart) {
                                    spec = TweenSpec(45, 0, Easings.b)
                                }
                            }
                            // The fade-in runs in its own coroutine on scope, so this collector
                            // returns without waiting for the animation.
                            CoroutineLauncher.launch(scope, null, StateLayerFadeIn(layer, alpha, spec, null, 1.toByte()), 3)
                        } else {
                            val previous = layer.e as Interaction?
                            var spec: TweenSpec = StateLayerDefaults.a
                            // Only leaving an DragStart state uses the 150 ms spec. Other exits use
                            // StateLayerDefaults.a.
                            if (previous !is HoverEnter && previous !is FocusGained && previous is DragStart) {
                                spec = TweenSpec(150, 0, Easings.b)
                            }
                            CoroutineLauncher.launch(scope, null, StateLayerFadeOut(layer, spec, null, 14.toByte()), 3)
                        }
                        // Recording latest here keeps a later interaction that leaves the same top
                        // entry from restarting the animation.
                        layer.e = latest
                    }
                }
                return Unit
            }
            9 -> { // animate to a new offset when both are specified and y differs, else hand it on
                // The launch happens only when neither the current nor the incoming packed value,
                // masked with 0x7fffffff7fffffff, equals 9205357640488583168, and their low 32-bit
                // floats differ.
                val target = value as xu1
                val packed = target.a
                val animation = first as OffsetAnimatable
                if (((animation.d() as xu1).a and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (packed and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits(((animation.d() as xu1).a and 0xffffffffL).toInt()) !=
                    Float.fromBits((packed and 0xffffffffL).toInt())
                ) {
                    // The animation starts in a separate coroutine on the scope in second, so g
                    // returns at once.
                    CoroutineLauncher.launch(second as CoroutineScope, null, OffsetAnimateTo(animation, packed, null, 1.toByte()), 3)
                    return Unit
                }
                // Otherwise animation.e receives the target directly, and its suspension is passed
                // back to the caller.
                val settled = animation.e(continuation, target)
                return if (settled !== suspended) Unit else settled
            }
            10 -> { // feed the connection stats and flush them at most every 30 s
                val snapshot = value as ConnectionsSnapshot
                val stats = second as StatsCollector
                val opened = first as Ref.BooleanRef
                // opened is shared across snapshots, so the stream-open line is logged only for
                // the first one.
                if (!opened.element) {
                    opened.element = true
                    Log.d("ClearDeck", "stats: connection stream open (" + snapshot.connections.size + " live)", null)
                }
                stats.ingestSnapshot(snapshot)
                val now = System.currentTimeMillis()
                // Flushes are throttled by wall-clock time: with lastFlushTime 100000, a snapshot
                // at 125000 is only ingested, while one at 131000 also flushes and moves the stamp
                // to 131000.
                val elapsed = now - stats.lastFlushTime
                var flushed: Any?
                if (elapsed < 30000L) {
                    flushed = Unit
                } else {
                    // The stamp is moved before the flush, so the next 30 s window counts from
                    // when this flush started.
                    stats.lastFlushTime = now
                    // The flush runs on Dispatchers.IO through withContext, and this collector
                    // waits for it, so the next snapshot is not collected until it finishes.
                    flushed = CoroutineBuilders.withContext(Dispatchers.IO, StatsFlushBlock(stats, null, 1.toByte()), continuation)
                    if (flushed !== suspended) {
                        flushed = Unit
                    }
                }
                return if (flushed !== suspended) Unit else flushed
            }
            else -> { // count open presses and mark the node pressed while any is held
                val interaction = value as Interaction
                val pressCount = first as Ref.IntRef
                // Each PressStart adds one and each release or cancel removes one; example: two
                // presses and one release leave 1, so the node stays pressed.
                if (interaction is PressStart) {
                    pressCount.element++
                } else if (interaction is PressRelease) {
                    pressCount.element--
                } else if (interaction is PressCancel) {
                    pressCount.element--
                }
                val pressed = pressCount.element > 0
                val node = second as PressedStateNode
                // The node is updated and its drawing invalidated only when the pressed state
                // actually changes.
                if (node.r != pressed) {
                    node.r = pressed
                    DrawInvalidator.i0(node)
                }
                return Unit
            }
        }
    }
}
