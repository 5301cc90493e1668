package unnamed

import android.util.Log
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
// Flow collector whose behaviour is selected by kind; first and second hold what each kind works on.
class MultiStepCollector : RawFlowCollector {
    @JvmField
    val kind: Byte

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(owner: be0?, previous: bb2, downstream: RawFlowCollector) {
        this.kind = 2
        this.first = previous
        this.second = downstream
    }

    constructor(first: Any?, second: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    override fun g(value: Any?, continuation: a50?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> { // keep global rules and the rules of the given owner
                val rules = value as List<*>
                val target = (first as RuleFilterModel).visibleRules
                val ownerId = second as String
                val kept = ArrayList<Any?>()
                for (item in rules) {
                    val rule = item as RuleEntry
                    // Kept when scope is "GLOBAL" or ownerId equals the given owner. An empty
                    // input publishes an empty list.
                    if (rule.scope != "GLOBAL" && rule.ownerId != ownerId) {
                        continue
                    }
                    kept.add(item)
                }
                target.l(null, kept)
                return Unit
            }
            1 -> { // reset the counter and forward
                (first as za2).a = 0
                oh.h(l80.a)
                val emitted = (second as RawFlowCollector).g(value, continuation)
                return if (emitted !== suspended) Unit else emitted
            }
            2 -> { // suppress consecutive duplicates and forward
                val previous = first as bb2
                val frame: DistinctUntilChangedFrame
                // A frame of this type with the sign bit set is a resumption of this call. The bit
                // is cleared and the frame reused; any other continuation gets a new frame.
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
                        val last = previous.a
                        // Cards.n marks "nothing seen yet", so the first value is always forwarded.
                        // Values are compared with equals, so an equal but distinct object is
                        // dropped.
                        if (last === Cards.n || last != value) {
                            // Recorded before forwarding, so a value is treated as seen even if
                            // downstream then suspends or fails.
                            previous.a = value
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
                        // The item is kept in the frame because the predicate may suspend and
                        // locals would be lost.
                        frame.d = value
                        frame.e = 0
                        frame.b = 1
                        outcome = (first as u80).invoke(value, frame)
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
                if (!(outcome as Boolean)) {
                    // A false predicate ends collection by throwing. This item and all later ones
                    // never reach downstream.
                    throw d(this)
                }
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
                if (outcome as Boolean) {
                    (second as bb2).a = item
                    throw d(this)
                }
                return Unit
            }
            5 -> { // track active interactions and publish whether any is active
                val interaction = value as y11
                val active = first as ArrayList<Any?>
                if (interaction is ko0) {
                    active.add(interaction)
                } else if (interaction is lo0) {
                    // A release removes the press it refers to. An unmatched release changes
                    // nothing, but the state is still republished.
                    active.remove(interaction.a)
                }
                (second as ComposeCallback).setValue(!active.isEmpty())
                return Unit
            }
            6 -> { // shift press positions by the offset and remap their releases and cancels
                val mapper = second as gg1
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
                        var interaction = value as y11
                        if (interaction is r62) {
                            val shifted = r62(xu1.d(interaction.a, mapper.a))
                            // The shifted press is remembered under the original, so its later
                            // release or cancel refers to the same shifted object downstream.
                            pending.put(interaction, shifted)
                            interaction = shifted
                        } else if (interaction is q62) {
                            // A release or cancel with no pending press is forwarded unchanged.
                            val mapped = pending.remove(interaction.a) as r62?
                            if (mapped != null) {
                                interaction = q62(mapped)
                            }
                        } else if (interaction is s62) {
                            val mapped = pending.remove(interaction.a) as r62?
                            if (mapped != null) {
                                interaction = s62(mapped)
                            }
                        }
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
                        val changed = value as Set<*>
                        val matched = vn2()
                        for (name in second as Array<String>) {
                            for (other in changed) {
                                if (name.equals(other as String, ignoreCase = true)) {
                                    matched.add(name)
                                }
                            }
                        }
                        val built = Cards.p(matched)
                        // Nothing is emitted when no name matched.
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
                val interaction = value as y11
                val node = first as hb
                // Presses bypass the state layer entirely.
                if (interaction is t62) {
                    if (node.w) {
                        node.N0(interaction)
                    } else {
                        node.x.a(interaction)
                    }
                } else {
                    val scope = second as CoroutineScope
                    var layer = node.t
                    var alpha = 0.0f
                    // The layer is created on the first non-press interaction and then reused.
                    if (layer == null) {
                        val bounded = node.p
                        val color = node.s
                        layer = cv()
                        layer.a = bounded
                        layer.b = color
                        layer.c = AnimatableFactory.create(0.0f)
                        layer.d = ArrayList<Any?>()
                        f3.u(node)
                        node.t = layer
                    }
                    val active = layer.d as ArrayList<Any?>
                    when (interaction) {
                        is ev0 -> active.add(interaction)
                        is fv0 -> active.remove(interaction.a)
                        is ko0 -> active.add(interaction)
                        is lo0 -> active.remove(interaction.a)
                        is lg0 -> active.add(interaction)
                        is mg0 -> active.remove(interaction.a)
                        is kg0 -> active.remove(interaction.a)
                        else -> return Unit
                    }
                    val latest = active.lastOrNull() as y11?
                    if (layer.e != latest) {
                        if (latest != null) {
                            (layer.b as wb0).invoke()
                            val hovered = latest is ev0
                            if (hovered) {
                                // Example of the target alpha: hover 0.08, ko0 0.1, lg0 0.16.
                                alpha = 0.08f
                            } else if (latest is ko0) {
                                alpha = 0.1f
                            } else if (latest is lg0) {
                                alpha = 0.16f
                            }
                            var spec: v63 = dd2.a
                            if (!hovered) {
                                if (latest is ko0) {
                                    spec = v63(45, 0, th0.b)
                                } else if (latest is lg0) {
                                    spec = v63(45, 0, th0.b)
                                }
                            }
                            CoroutineLauncher.launch(scope, null, zq1(layer, alpha, spec, null, 1.toByte()), 3)
                        } else {
                            val previous = layer.e as y11?
                            var spec: v63 = dd2.a
                            // Only leaving an lg0 state uses the 150 ms spec. Other exits use
                            // dd2.a.
                            if (previous !is ev0 && previous !is ko0 && previous is lg0) {
                                spec = v63(150, 0, th0.b)
                            }
                            CoroutineLauncher.launch(scope, null, nl1(layer, spec, null, 14.toByte()), 3)
                        }
                        layer.e = latest
                    }
                }
                return Unit
            }
            9 -> { // animate to a new offset when both are specified and y differs, else hand it on
                val target = value as xu1
                val packed = target.a
                val animation = first as gd
                // Clearing the sign bit of each 32-bit half makes both tests ignore sign. The low
                // halves are then compared as floats, and a NaN there always counts as different.
                if (((animation.d() as xu1).a and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (packed and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits(((animation.d() as xu1).a and 0xffffffffL).toInt()) !=
                    Float.fromBits((packed and 0xffffffffL).toInt())
                ) {
                    CoroutineLauncher.launch(second as CoroutineScope, null, vc(animation, packed, null, 1.toByte()), 3)
                    return Unit
                }
                // Otherwise the value goes to animation.e and any suspension is passed back up.
                val settled = animation.e(continuation, target)
                return if (settled !== suspended) Unit else settled
            }
            10 -> { // feed the connection stats and flush them at most every 30 s
                val snapshot = value as ConnectionsSnapshot
                val stats = second as StatsCollector
                val opened = first as xa2
                // Logged once, on the first snapshot only.
                if (!opened.a) {
                    opened.a = true
                    Log.d("ClearDeck", "stats: connection stream open (" + snapshot.connections.size + " live)", null)
                }
                stats.ingestSnapshot(snapshot)
                val now = System.currentTimeMillis()
                val elapsed = now - stats.lastFlushTime
                var flushed: Any?
                if (elapsed < 30000L) {
                    flushed = Unit
                } else {
                    // The flush time is updated before flushing, so a failing flush is not retried
                    // until the next 30 s window.
                    stats.lastFlushTime = now
                    flushed = CoroutineBuilders.withContext(rt1.b, ju2(stats, null, 1.toByte()), continuation)
                    if (flushed !== suspended) {
                        flushed = Unit
                    }
                }
                return if (flushed !== suspended) Unit else flushed
            }
            else -> { // count open presses and mark the node pressed while any is held
                val interaction = value as y11
                val pressCount = first as za2
                if (interaction is r62) {
                    // A press increments the count, and a release or cancel decrements it.
                    // Unbalanced releases can take it below zero, and pressed then stays false
                    // until enough presses arrive.
                    pressCount.a++
                } else if (interaction is s62) {
                    pressCount.a--
                } else if (interaction is q62) {
                    pressCount.a--
                }
                val pressed = pressCount.a > 0
                val node = second as w33
                // The node is invalidated only when the pressed state actually changes.
                if (node.r != pressed) {
                    node.r = pressed
                    x63.i0(node)
                }
                return Unit
            }
        }
    }
}
