// Stands in for the library internals that MultiStepCollector's library kinds and SuspendInvoker
// name: Compose's interactions (press, release, cancel, hover, focus, drag), the ripple node and its
// state layer with its tween specs, the pressed-state node, the offset interaction mapper, an
// animatable, the launched animation lambdas, kotlin's Ref holders, kotlinx's flow-abort exception
// and a few statics. No job of the app runs these kinds; the types carry only the members the files
// name, so they compile.
@file:Suppress("UNUSED_PARAMETER")

package unnamed


/** Compose's Interaction. */
interface Interaction

/** Compose's PressInteraction. */
interface PressInteraction : Interaction

/** PressInteraction.Press at a packed position. */
class PressStart(@JvmField val a: Long) : PressInteraction

/** PressInteraction.Release of a press. */
class PressRelease(@JvmField val a: PressStart?) : PressInteraction

/** PressInteraction.Cancel of a press. */
class PressCancel(@JvmField val a: PressStart?) : PressInteraction

/** HoverInteraction.Enter. */
class HoverEnter : Interaction

/** HoverInteraction.Exit of an enter. */
class HoverExit(@JvmField val a: HoverEnter?) : Interaction

/** FocusInteraction.Focus. */
class FocusGained : Interaction

/** FocusInteraction.Unfocus of a focus. */
class FocusLost(@JvmField val a: FocusGained?) : Interaction

/** DragInteraction.Start. */
class DragStart : Interaction

/** DragInteraction.Stop of a start. */
class DragStop(@JvmField val a: DragStart?) : Interaction

/** DragInteraction.Cancel of a start. */
class DragCancel(@JvmField val a: DragStart?) : Interaction

/** The distinct flow a duplicate-suppressing collector belongs to. */
class DistinctFlow

/** A static the counter reset hands a value to. */
object CounterResetSink {
    @JvmStatic
    fun h(value: Any?) {
    }
}

/** The value the counter reset hands on. */
object CounterResetValue {
    @JvmField
    val a: Any? = null
}

/** kotlinx's AbortFlowException, thrown by the collector that ends a flow early. */
class AbortFlowException(owner: Any?) : RuntimeException()

/** A set builder of matched names. */
class NameSetBuilder {
    @JvmField
    val a: MutableSet<Any?> = LinkedHashSet()

    fun add(value: Any?): Boolean = a.add(value)
}

/** The ripple node. */
class RippleNode {
    /** The node's queue of presses waiting for the ripple. */
    class Pending {
        fun a(value: Any?) {
        }
    }

    @JvmField
    var w = false

    @JvmField
    val x = Pending()

    @JvmField
    var t: RippleStateLayer? = null

    @JvmField
    var p = false

    @JvmField
    var s: Any? = null

    fun N0(interaction: PressInteraction) {
    }
}

/** The ripple's state layer: bounded, color, animatable alpha, active interactions, the latest. */
class RippleStateLayer {
    @JvmField
    var a: Any? = null

    @JvmField
    var b: Any? = null

    @JvmField
    var c: Any? = null

    @JvmField
    var d: Any? = null

    @JvmField
    var e: Any? = null
}

/** Compose's TweenSpec (duration, delay, easing). */
class TweenSpec(duration: Int, delay: Int, easing: Any?)

/** The easings. */
object Easings {
    @JvmField
    val b: Any? = null
}

/** The default state-layer spec. */
object StateLayerDefaults {
    @JvmField
    val a = TweenSpec(15, 0, null)
}

/** The state layer's animation to a target alpha. */
class StateLayerFadeIn(layer: RippleStateLayer, alpha: Float, spec: TweenSpec, completion: Any?, kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = null
}

/** The state layer's animation back to zero. */
class StateLayerFadeOut(layer: RippleStateLayer, spec: TweenSpec, completion: Any?, kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = null
}

/** An animatable's animation to a packed offset. */
class OffsetAnimateTo(animation: OffsetAnimatable, target: Long, completion: Any?, kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = null
}

/** Compose's Animatable of an offset. */
class OffsetAnimatable {
    fun d(): Any? = null

    fun e(continuation: Any?, target: Any?): Any? = null
}

/** The pressed-state node. */
class PressedStateNode {
    @JvmField
    var r = false
}

/** Invalidates a node's drawing. */
object DrawInvalidator {
    @JvmStatic
    fun i0(node: Any?) {
    }
}

/** The offset interaction mapper: its packed offset and the pending shifted presses. */
class OffsetInteractionMapper {
    @JvmField
    var a = 0L

    @JvmField
    val b: MutableMap<Any?, Any?> = LinkedHashMap()
}

/** The stats flush lambda run on the IO dispatcher. */
class StatsFlushBlock(stats: Any?, completion: Any?, kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = null
}

/** A rules filter's model: the published visible rules. */
class RuleFilterModel {
    /** The state the kept rules are published to. */
    class Rules {
        fun l(expected: Any?, value: Any?): Boolean = false
    }

    @JvmField
    val visibleRules = Rules()
}
