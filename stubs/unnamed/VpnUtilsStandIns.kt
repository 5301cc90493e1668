// Stands in for the library internals that VpnUtils.kt's library code (Compose's snapshot list
// writes, pointer-input waits, text-field extraction, node placement, frame logging, the
// view-tree saved-state lookup, coroutines' suppressed-exception and stable-flow helpers, a
// WebSocket close status) names. No job of the app runs these functions; the types carry only the
// members VpnUtils.kt names, so the file compiles.
@file:Suppress("UNUSED_PARAMETER")

package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import java.lang.reflect.Method
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
/** A merged lambda of the Compose runtime, by kind. */
class CallbackSwitch(@JvmField val kind: Int)

/** The merged lambda that walks a node tree, by kind. */
class EjectSwitch(@JvmField val kind: Int)

/** A WebSocket close status code. */
class StatusCode(@JvmField val code: Int)

/** Compose's TextRange helpers. */
object Selection {
    @JvmStatic fun start(range: Long): Int = 0
    @JvmStatic fun end(range: Long): Int = 0
}

/** Compose's AndroidImageBitmap. */
class BitmapHolder(@JvmField val bitmap: Bitmap)

/** Compose's SnapshotStateList record. */
class StateListRecord {
    @JvmField var modification = 0
    @JvmField var structuralChange = 0
    @JvmField var list = ImmutableItems()
}

/** Compose's persistent list and its builder. */
class ImmutableItems {
    fun builder(): Builder = Builder()

    class Builder {
        fun build(): ImmutableItems = ImmutableItems()
    }
}

/** Compose's pointer-input scope: its node's current event and the wait for the next. */
class Invoker(@JvmField val node: Node) {
    class Node(@JvmField val currentEvent: Event)
    class Event(@JvmField val changes: List<Change>)
    class Change(@JvmField val pressed: Boolean)

    suspend fun awaitEvent(invocation: Invocation): Event = node.currentEvent
}

/** The pass an event wait reads. */
class Invocation

/** A flow of Compose's own. */
interface EventSource

/** Its implementation, collected with a collector context. */
class EventSourceImpl : EventSource {
    suspend fun collect(collector: CollectorContext) {}
}

/** A collector bound to a coroutine context. */
class CollectorContext(@JvmField val context: CoroutineContext, @JvmField val action: SuspendFn, @JvmField val previous: Any?, @JvmField val kind: Int)

/** The platform level, when known. */
object SdkLevel {
    @JvmField var version: Int? = null
}

/** The reflective Throwable.addSuppressed, when found. */
object ReflectCache {
    @JvmField var addSuppressed: Method? = null
}

/** A state flow. */
interface StateStream : Flow<Any?>

/** A flow marked stable. */
class StableFlow(@JvmField val source: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = source.collect(collector)
}


/** A cancellation cause. */
open class CheckedCause

/** No cause. */
class NoOpCause : CheckedCause()

/** A cause wrapping another. */
class WrappedCause(@JvmField val inner: CheckedCause) : CheckedCause()

/** A thrown value. */
class ThrowableRef

/** Something holding a context for resource names. */
class ResourceHolder(@JvmField val context: Context)

/** A sequence over tree nodes. */
interface NodeSequence : Sequence<Any?>

/** Builds node sequences. */
object NodeSequences {
    @JvmStatic fun generate(seed: TreeNode, next: EjectSwitch): NodeSequence = object : NodeSequence {
        override fun iterator(): Iterator<Any?> = emptyList<Any?>().iterator()
    }
}

/** A view that places itself at its node. */
abstract class LayoutView(context: Context) : View(context)

/** A layout node: its chain of modifier nodes. */
class NodeLayout(@JvmField val nodes: ActiveNode)

/** A frame's description. */
class FrameInfo(@JvmField val name: String)

/** A frame's kind. */
enum class FrameKind { START, END }

/** Compose's snapshot functions over state records. */
object Frame {
    @JvmField val lock = Any()
    /** The frame's read observer (ServerClient's precomposed slot handle). */
    fun handler(): ((Any?) -> Any?)? = null
    @JvmStatic fun currentRecord(record: Any?): Any? = null
    @JvmStatic fun writableRecord(record: Any?, state: Any?, snapshot: SnapshotHandle): Any? = null
    @JvmStatic fun currentSnapshot(): SnapshotHandle = SnapshotHandle()
    @JvmStatic fun notifyWrite(snapshot: SnapshotHandle, state: Any?) {}
    @JvmStatic fun readable(record: Any?, state: Any?): Any? = null
}

/** A snapshot. */
class SnapshotHandle

/** A registry of entries by key. */
class EventRegistry {
    @JvmField val entries = HashMap<EventKey, Any?>()
}

/** A registry key. */
class EventKey
