// Stands in for the library internals that DeckExportCoroutine's library bodies (1, 3-9, 10, 12,
// 13, 15 and the unclear 0) call: Compose's animateValueAsState, scroll capture, Draggable,
// MutatorMutex and WindowRecomposer; kotlinx's debounce and launchSharing; lifecycle's
// repeatOnLifecycle; Room's transaction context. No job of the app runs these bodies; the types
// carry only the members the bodies name, so the file compiles.
@file:Suppress("UNUSED_PARAMETER")

package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/** Body 0's receiver scope. */
interface ReceiverScope

/** Body 0's state. */
class TargetState

/** Body 0's handler. */
class TargetHandler

/** The merged suspend lambdas that bodies 0 and 15 run (kinds 0 and 7). */
class SuspendBlock(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    completion: Continuation?,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation?, kind: Int) :
        this(first, second, third, null, completion, kind)

    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

/** Helpers bodies 0, 3 and 15 call. */
object DeckExportHelpers {
    @JvmStatic
    fun run(block: Any?, continuation: Any?): Any? = Unit

    @JvmStatic
    fun toAndroidRect(rect: PixelRect?): Rect = Rect(rect!!.left, rect.top, rect.right, rect.bottom)

    @JvmStatic
    fun wrapValue(value: Any?): Any? = value
}

/** Compose's Animatable as body 1 drives it. */
class AnimatedValueState(@JvmField val currentValueState: androidx.compose.runtime.MutableState<Any?>) {
    fun settledValue(): Any? = currentValueState.value

    companion object {
        @JvmStatic
        fun animateTo(state: AnimatedValueState?, target: Any?, spec: ValueAnimSpec?, velocity: Any?, continuation: Any?, mask: Int): Any? {
            state!!.currentValueState.value = target
            return Unit
        }
    }
}

/** Compose's animation spec. */
class ValueAnimSpec

/** Compose's scroll capture callback as body 3 calls it. */
interface ScrollCaptureHandler {
    fun requestImage(session: ScrollCaptureSession?, rect: PixelRect, continuation: Any?): Any?
}

/** Compose's IntRect. */
class PixelRect(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int)

/** Draggable's events (body 4). */
open class DragEventBase

class DragStopEvent(@JvmField val velocity: Long) : DragEventBase()

class DragCancelEvent : DragEventBase()

class DragDeltaEvent(@JvmField val delta: Long) : DragEventBase()

/** Draggable's event channel, received with the caller's continuation. */
interface DragEvents {
    fun receive(continuation: Any?): Any?
}

/** Draggable's node (bodies 4-6). */
class DragNode {
    @JvmField
    var eventChannel: DragEvents? = null
}

/** Draggable's drag scope. */
interface DragScope

/** What a drag stop calls, with the caller's continuation. */
interface DragStopHandler {
    fun call(scope: Any?, velocity: Float, continuation: Any?): Any?
}

class DragController(@JvmField val onDragStopped: DragStopHandler)

/** Compose's Velocity arithmetic on a packed pair of floats. */
object VelocityMath {
    @JvmStatic
    fun scale(factor: Float, velocity: Long): Long = velocity

    @JvmStatic
    fun x(velocity: Long): Float = Float.fromBits((velocity ushr 32).toInt())

    @JvmStatic
    fun y(velocity: Long): Float = Float.fromBits(velocity.toInt())
}

/** kotlinx's ChannelResult, boxed (body 7). */
class ChannelOutcome(@JvmField val holder: Any?)

open class FailedResult

class ClosedResult(@JvmField val cause: Throwable?) : FailedResult()

/** kotlinx's internal flow symbols. */
object FlowMarkers {
    @JvmField
    val DONE = Any()

    @JvmField
    val NULL_VALUE = Any()
}

/** A flow collector as body 7 calls it, with the caller's continuation. */
interface ValueCollector {
    fun emit(value: Any?, continuation: Any?): Any?
}

/** A flow as bodies 8 and 12 collect it, with the caller's continuation. */
interface UpstreamFlow : RawFlow {
    fun collect(collector: Any?, continuation: Any?): Any?
}

/** kotlinx's shared flow as launchSharing resets it. */
class SharedState {
    @JvmField
    var value: Any? = null

    fun tryEmit(value: Any?): Boolean {
        this.value = value
        return true
    }

    fun resetReplayCache() {
        value = null
    }
}

object SharingMarkers {
    @JvmField
    val NO_VALUE = Any()
}

/** repeatOnLifecycle's lifecycle, state and block (body 9). */
class UiController

class UiRequest

class UiCallback

class UiBlock(
    @JvmField val controller: UiController?,
    @JvmField val request: UiRequest?,
    @JvmField val scope: Any?,
    @JvmField val callback: UiCallback?,
    completion: Continuation?,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

/** Room's transaction context (body 10). */
class TransactionDatabase(@JvmField val transactionId: Int)

class TransactionMarker(@JvmField val interceptor: ContinuationInterceptor) : AbstractCoroutineContextElement(TransactionMarker) {
    companion object Key : CoroutineContext.Key<TransactionMarker>
}

class ThreadLocalMarker(@JvmField val context: CoroutineContext, @JvmField val id: Int) : AbstractCoroutineContextElement(ThreadLocalMarker) {
    companion object Key : CoroutineContext.Key<ThreadLocalMarker>
}

/** The continuation's resume with a plain value. */
fun kotlin.coroutines.Continuation<Any?>.resumeWith(value: Any?) = resumeWith(Result.success(value))

/** Body 12's query source, record, sink and collector. */
class ScheduleSource {
    companion object {
        @JvmStatic
        fun observe(source: ScheduleSource, query: Any?, mapper: SourceMapper): UpstreamFlow = object : UpstreamFlow {
            override fun collect(collector: Any?, continuation: Any?): Any? = Unit
            override suspend fun a(collector: RawFlowCollector) {}
        }

        @JvmStatic
        fun buildQuery(count: Int, reference: Any?): Any? = null
    }
}

class ItemRecord(@JvmField val referenceId: Any?)

class ItemSink

class SourceMapper(@JvmField val source: ScheduleSource, @JvmField val kind: Int)

class CollectBlock(@JvmField val sink: ItemSink?, @JvmField val item: ItemRecord?, @JvmField val kind: Int)

/** Compose's MutatorMutex (body 13). */
class MutatorOwner

class SuspendAction

class MutatorScope(@JvmField val owner: MutatorOwner?)

class MutateBlock(
    @JvmField val scope: Any?,
    @JvmField val mutatorScope: MutatorScope,
    @JvmField val action: SuspendAction?,
    @JvmField val onResult: Any?,
    completion: Continuation?,
)

object MutationCalls {
    @JvmStatic
    fun mutate(owner: MutatorOwner?, block: MutateBlock, continuation: Any?): Any? = Unit
}

/** Compose's WindowRecomposer (body 15). */
class RecomposeHost(@JvmField val scaleSource: Any?, @JvmField val effectContext: CoroutineContext)

class LifecycleWatcher

class LifecycleHost {
    fun lifecycle(): LifecycleHost = this

    fun detach(observer: LifecycleWatcher?) {}
}

class PausableClock {
    @JvmField
    var handle: Any? = null
}

class RecomposeBlock(@JvmField val host: RecomposeHost, completion: Continuation?)

object FrameClocks {
    @JvmStatic
    fun clockFor(context: CoroutineContext): Any? = null
}
