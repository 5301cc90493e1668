// Stands in for the library internals that MultiStepCollector's library kinds and SuspendInvoker
// name: Compose's interactions (press, release, cancel, hover, focus, drag), the ripple node and its
// state layer with its tween specs, the pressed-state node, the offset interaction mapper, an
// animatable, the launched animation lambdas, kotlin's Ref holders, kotlinx's flow-abort exception
// and a few statics. No job of the app runs these kinds; the types carry only the members the files
// name, so they compile.
@file:Suppress("UNUSED_PARAMETER")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** Compose's Interaction. */
interface y11

/** Compose's PressInteraction. */
interface t62 : y11

/** PressInteraction.Press at a packed position. */
class r62(@JvmField val a: Long) : t62

/** PressInteraction.Release of a press. */
class s62(@JvmField val a: r62?) : t62

/** PressInteraction.Cancel of a press. */
class q62(@JvmField val a: r62?) : t62

/** HoverInteraction.Enter. */
class ev0 : y11

/** HoverInteraction.Exit of an enter. */
class fv0(@JvmField val a: ev0?) : y11

/** FocusInteraction.Focus. */
class ko0 : y11

/** FocusInteraction.Unfocus of a focus. */
class lo0(@JvmField val a: ko0?) : y11

/** DragInteraction.Start. */
class lg0 : y11

/** DragInteraction.Stop of a start. */
class mg0(@JvmField val a: lg0?) : y11

/** DragInteraction.Cancel of a start. */
class kg0(@JvmField val a: lg0?) : y11

/** Kotlin's Ref.ObjectRef. */
class bb2 {
    @JvmField
    var a: Any? = null
}

/** Kotlin's Ref.IntRef. */
class za2 {
    @JvmField
    var a = 0
}

/** Kotlin's Ref.BooleanRef. */
class xa2 {
    @JvmField
    var a = false
}

/** The distinct flow a duplicate-suppressing collector belongs to. */
class be0

/** A static the counter reset hands a value to. */
object oh {
    @JvmStatic
    fun h(value: Any?) {
    }
}

/** The value the counter reset hands on. */
object l80 {
    @JvmField
    val a: Any? = null
}

/** kotlinx's AbortFlowException, thrown by the collector that ends a flow early. */
class d(owner: Any?) : RuntimeException()

/** A set builder of matched names. */
class vn2 {
    @JvmField
    val a: MutableSet<Any?> = LinkedHashSet()

    fun add(value: Any?): Boolean = a.add(value)
}

/** The ripple node. */
class hb {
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
    var t: cv? = null

    @JvmField
    var p = false

    @JvmField
    var s: Any? = null

    fun N0(interaction: t62) {
    }
}

/** The ripple's state layer: bounded, color, animatable alpha, active interactions, the latest. */
class cv {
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
class v63(duration: Int, delay: Int, easing: Any?)

/** The easings. */
object th0 {
    @JvmField
    val b: Any? = null
}

/** The default state-layer spec. */
object dd2 {
    @JvmField
    val a = v63(15, 0, null)
}

/** The state layer's animation to a target alpha. */
class zq1(layer: cv, alpha: Float, spec: v63, completion: Any?, kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = null
}

/** The state layer's animation back to zero. */
class nl1(layer: cv, spec: v63, completion: Any?, kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = null
}

/** An animatable's animation to a packed offset. */
class vc(animation: gd, target: Long, completion: Any?, kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = null
}

/** Compose's Animatable of an offset. */
class gd {
    fun d(): Any? = null

    fun e(continuation: Any?, target: Any?): Any? = null
}

/** The pressed-state node. */
class w33 {
    @JvmField
    var r = false
}

/** Invalidates a node's drawing. */
object x63 {
    @JvmStatic
    fun i0(node: Any?) {
    }
}

/** The offset interaction mapper: its packed offset and the pending shifted presses. */
class gg1 {
    @JvmField
    var a = 0L

    @JvmField
    val b: MutableMap<Any?, Any?> = LinkedHashMap()
}

/** The stats flush lambda run on the IO dispatcher. */
class ju2(stats: Any?, completion: Any?, kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = null
}

/** kotlinx's Dispatchers under their short name. */
object rt1 {
    @JvmField
    val b: CoroutineContext = Dispatchers.IO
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
