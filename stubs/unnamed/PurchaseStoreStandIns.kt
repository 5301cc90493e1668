// Stands in for the library internals that PurchaseStore's library kinds call: DataStore's mapped
// data flow, OkHttp's route planner and connect plans, Room's SQLite driver, Compose's spring and
// vectorized animation specs, velocity tracking, MutableLongList, snapshot read observation
// (SnapshotStateObserver's per-channel managers), the soft keyboard and view holder, and the
// security SDK's sealed-token key. No job of the app runs these kinds; the types carry only the
// members PurchaseStore names, so the file compiles.
@file:Suppress("UNUSED_PARAMETER")

package unnamed

import android.view.View
import androidx.sqlite.SQLiteConnection
import java.io.IOException
import java.util.concurrent.ThreadFactory
import kotlinx.coroutines.flow.Flow

/** DataStore's data flow as PurchaseStore (kind 0) maps it. */
interface StoreFlow {
    suspend fun collectFlow(collector: ValueCollector)

    /** The upstream collected with a mapping step as its collector. */
    suspend fun collectFlow(collector: (Any?, Any?) -> Any?) {}

    fun getFlowSource(): Flow<Any?>
}

/** Compose's Animations (kinds 18, 19) and VectorizedAnimationSpec (kind 21). */
interface SpringSpecs {
    fun get(index: Int): FloatAnimation

    fun computeValue(initial: TextEntries, target: TextEntries, initialVelocity: TextEntries): Long

    fun valueAt(playTime: Long, initial: TextEntries, target: TextEntries, initialVelocity: TextEntries): TextEntries

    fun velocityAt(playTime: Long, initial: TextEntries, target: TextEntries, initialVelocity: TextEntries): TextEntries

    fun endVelocity(initial: TextEntries, target: TextEntries, initialVelocity: TextEntries): TextEntries
}

/** OkHttp's exchange finder (kind 12 over a route planner). */
interface CursorHolder {
    fun nextResult(): OpenConnection?

    fun isEmptyState(): Boolean

    fun isReady(): Boolean

    fun getCursorState(): ExchangeRoutePlanner
}

/** OkHttp's RealCall, as the planner checks it. */
class RouteCall {
    @JvmField
    var canceled = false
}

/** OkHttp's connect plan. */
interface RoutePlan {
    fun isReady(): Boolean

    fun connectTcp(): ConnectResult

    fun connectTls(): ConnectResult

    fun handleSuccess(): OpenConnection
}

/** A connect step's outcome: a follow-up plan, a failure, or neither. */
class ConnectResult(@JvmField val nextAttempt: RoutePlan?, @JvmField val failure: Throwable?)

/** OkHttp's RealConnection. */
class OpenConnection

/** A connect failure no other route can mend. */
class FatalIoException(message: String?) : IOException(message)

/** Room's driver connection as a Database. */
class DriverDatabase(connection: SQLiteConnection?) : Database(connection)

/** Compose's MutableLongList. */
class GrowableLongList(capacity: Int) {
    constructor() : this(16)

    @JvmField
    var content = LongArray(capacity)

    @JvmField
    var size = 0
}

/** A configuration the kind-11 flow is built from. */
class Config

/** The kind-11 flow's host. */
class Host {
    companion object {
        @JvmField
        val DEFAULT = Host()
    }
}

/** A flow over a host and a configuration (kind 11). */
class StreamFlow(@JvmField val host: Host, @JvmField val config: Config)

/** The keyboard controller's view holder on API 30 and above. */
class ViewHolder(@JvmField var view: View, @JvmField val kind: Byte)

/** The kind-15 executor's thread factory. */
class WorkerThreadFactory : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread = Thread(runnable)
}

/** Compose's AnimationVector. */
open class TextEntries : AnimationVector() {
    fun size(): Int = 0

    fun get(index: Int): Float = 0f
}

/** Compose's FloatSpringSpec. */
class SpringSegment(@JvmField val dampingRatio: Float, @JvmField val stiffness: Float, @JvmField val threshold: Float) : FloatAnimation() {
    constructor(dampingRatio: Float, stiffness: Float) : this(dampingRatio, stiffness, 0.01f)
}

/** Compose's VelocityTracker over two axes. */
class DragVelocity {
    @JvmField
    var xTracker: Any? = AxisTracker()

    @JvmField
    var yTracker: Any? = AxisTracker()
}

/** Compose's one-axis velocity tracker. */
class AxisTracker {
    fun velocity(maximumVelocity: Float): Float = 0f
}

/** Compose's requirePrecondition failure. */
object Requirements {
    @JvmStatic
    fun fail(message: String) {
        throw IllegalArgumentException(message)
    }
}

/** Compose's default spring. */
object ThemeDefaults {
    @JvmField
    val DEFAULT = Any()
}

/** Compose's VectorizedSpringSpec over its specs (kind 21). */
class VectorizedSpringSpec(@JvmField val spec: Any?, @JvmField val kind: Byte) {
    fun computeValue(initial: TextEntries, target: TextEntries, initialVelocity: TextEntries): Long = 0L

    fun valueAt(playTime: Long, initial: TextEntries, target: TextEntries, initialVelocity: TextEntries): TextEntries = target

    fun velocityAt(playTime: Long, initial: TextEntries, target: TextEntries, initialVelocity: TextEntries): TextEntries = initialVelocity

    fun endVelocity(initial: TextEntries, target: TextEntries, initialVelocity: TextEntries): TextEntries = initialVelocity
}

/** The security SDK's backend key a sealed token is packed with. */
class TokenSeed {
    @JvmField
    var versionByte: Byte = 0

    @JvmField
    var typeByte: Byte = 0

    @JvmField
    var keyData = ByteArray(0)

    fun refresh() {}
}

/** A rectangle in pixels (kind 5's region). */
class Bounds(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int)

/** The keyboard controller's show request, posted to the focused view. */
class ViewAction(@JvmField val view: View, @JvmField val kind: Byte) : Runnable {
    override fun run() {}
}

/** A channel snapshot reads are observed for. */
class WatchChannel

/** Compose's observed-scope manager. */
open class WatchManager {
    fun readObserverFor(channel: WatchChannel): Any? = null

    fun begin(channel: WatchChannel) {}

    fun end() {}

    fun dispose() {}
}

/** A manager watching one channel. */
class SingleChannelManager : WatchManager() {
    @JvmField
    var channel: WatchChannel? = null

    @JvmField
    var watchedSet: WatchedSet? = null

    @JvmField
    var single: Any? = null
}

/** A manager watching several channels. */
class MultiChannelManager : WatchManager() {
    @JvmField
    val subscriptions = ArrayList<Subscription>()

    fun start() {}
}

/** A watched value and the channel it belongs to. */
class Subscription(@JvmField val value: Any?, @JvmField val channel: WatchChannel?)

/** Compose's ScatterSet: elements and their metadata words. */
class WatchedSet {
    @JvmField
    var elements = arrayOfNulls<Any>(0)

    @JvmField
    var metadata = LongArray(0)
}

/** Compose's snapshot, as a read-observing frame. */
class StateFrame {
    fun withReadObserver(observer: Any?): StateFrame = this

    fun enter(): StateFrame? = null

    fun dispose() {}

    companion object {
        @JvmStatic
        fun restore(previous: StateFrame?) {}
    }
}

object StateFrames {
    @JvmStatic
    fun current(): StateFrame = StateFrame()
}
