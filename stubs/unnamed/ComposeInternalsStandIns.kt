// Stands in for the Compose and AndroidX internals that these files name:
// composition locals' default factories (ContextHolder, DefaultConfig), the modifier-chain diff
// (ListComparator), the text field's undo history entries (BoundedEntryList), the merged runnables of
// DispatchRunnable (LongSparseArray cleanup, listener events, a dispatcher-resumed continuation,
// pending events, a releasable lock, WrappedComposition's setContent), the content observer's
// channel (ContentChangeObserver), NotificationManagerCompat's side-channel records (RetryState,
// ServiceRecord), the shared task dispatcher (Globals), the snapshot id set's iterator source
// (BitmaskScanner), a layer's deferred initialisation (DeferredInitJob), a delayed emit
// (OffsetEmitter) and the collector of StateMachineStep's inline flow operator. No job of the app runs these; the types carry only the members those files
// name, so the files compile.
@file:Suppress("UNUSED_PARAMETER")

package unnamed

import android.util.LongSparseArray
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/** A composition local's default-value factory, by kind. */
class ContextSpec(@JvmField val kind: Byte)

/** A configuration value with its standard instance. */
class Configuration {
    companion object {
        @JvmField
        val STANDARD = Configuration()
    }
}

/** The shared task dispatcher over its result mapper. */
class TaskDispatcher(@JvmField val mapper: ResultMapper)

/** The shared task registry. */
class TaskRegistry

/** The connection a side-channel retry is for. */
class ConnectionInfo

/** The bound side-channel session a retry uses. */
class SessionHandle

/** The tasks waiting for a side channel. */
class PendingQueue

/** NotificationManagerCompat's bound side channel. */
interface SideChannel

/** The channel a content observer pushes its change signal into. */
interface ChangeSink {
    fun push(value: Any?): Any?
}

/** Compose's MutableVector as the modifier-chain diff reads it. */
class ElementVector {
    fun get(index: Int): Any? = null
}

/** The node chain whose modifier elements are diffed. */
class ModifierChain

/** One text-field undo entry: its text span. */
class TextEntry(@JvmField val span: TextSpan)

/** The text an undo entry holds. */
class TextSpan(@JvmField val text: String)

/** Drops the stale entries of a LongSparseArray for a cleanup task. */
object SparseArrayCleaner {
    @JvmStatic
    fun clean(task: CleanupTask?, array: LongSparseArray<*>?) {
    }
}

/** The owner whose LongSparseArray is cleaned. */
class CleanupTask

/** A listener event posted to the listener's dispatcher. */
class ListenerEvent(payload: Any?, listener: BaseActivity?) : Runnable {
    override fun run() {
    }
}

/** The dispatcher a continuation is resumed on without dispatching again. */
abstract class ResumeValue : CoroutineDispatcher()

/** Dispatches a pending event with its value. */
class EventDispatcher {
    fun dispatch(event: PendingEvent?, value: Any?) {
    }
}

/** An event waiting for dispatch. */
class PendingEvent

/** Something released after a runnable has run (a lock or a permit). */
interface Releasable {
    fun release()
}

/** WrappedComposition as its setContent runnable reads it. */
class WrappedComposition {
    @JvmField
    var disposed = false

    @JvmField
    var pendingCallback: ComposeCallback? = null
}

/** Compose's SnapshotIdSet as its iterator reads it. */
class BitmaskSource {
    @JvmField
    var upperMask = 0L

    @JvmField
    var base = 0

    @JvmField
    var lowerMask = 0L

    @JvmField
    var extraValues: IntArray? = null
}


/** The holder of a layer that is initialised later. */
class LowerLayerHolder(@JvmField val layer: LowerLayer)

/** A layer with its lower part, as a tree observer and as a raw snapshot. */
interface LowerLayer {
    val lower: DeferredPart
    val rawLower: DeferredPart
}

/** The part a deferred initialisation runs on. */
interface DeferredPart {
    suspend fun deferredInit()

    suspend fun prepare()
}

/** The owner whose collector takes a scope and an offset. */
interface FlowOwner {
    val collector: OffsetCollector
}

/** Takes a scope and an offset. */
interface OffsetCollector {
    suspend fun emit(scope: CoroutineScope, offset: GeometryOffset)
}

/** The collector StateMachineStep's flow operator collects through, tagged with its kind. */
class CollectAction(collector: RawFlowCollector, context: Any?, kind: Int) : RawFlowCollector {
    override fun g(value: Any?, continuation: kotlin.coroutines.Continuation<Any?>?): Any? = null
}
