// Stands in for Room's multi-instance invalidation client internals that InvalidationTrackerService
// names: the tracker's configuration (scope, table names, observer map, table registry, lock), the
// bound service, the client's service connection and callback stub, the observer wrapper, and
// kotlinx's MutableSharedFlow, BufferOverflow and CoroutineScope under their short names. No job of
// the app runs these; the types carry only the members the file names, so it compiles.
@file:Suppress("UNUSED_PARAMETER")

package unnamed

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.CoroutineScope

/** kotlinx's CoroutineScope under its short name. */
interface z40 : CoroutineScope

/** kotlinx's MutableSharedFlow under its short name. */
interface bq2

/** kotlinx's BufferOverflow under its short name. */
enum class yo { SUSPEND }

/** The invalidation tracker as the client reads it. */
class TrackerConfig(
    @JvmField val settings: TrackerSettings,
    @JvmField val tableNames: Array<String>,
    @JvmField val observers: MutableMap<Any?, Any?>,
    @JvmField val registry: TableRegistry,
    @JvmField val lock: ReentrantLock,
)

/** The database settings that hold the coroutine scope. */
class TrackerSettings(@JvmField val scope: z40?)

/** The bound invalidation service. */
class ServiceBinding

/** The client's callback to the invalidation service. */
class ServiceConnectionImpl(owner: InvalidationTrackerService)

/** The client's connection to the invalidation service. */
class ObserverStub(owner: InvalidationTrackerService, kind: Byte) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
    }

    override fun onServiceDisconnected(name: ComponentName?) {
    }
}

/** Resolves table names to ids and holds the observed-table tracker. */
class TableRegistry(@JvmField val tracker: TableTracker) {
    fun resolveTables(names: Array<String>?): LedgerCursorPair = LedgerCursorPair(names, IntArray(0))
}

/** The tracker's table observer counts. */
class TableTracker {
    fun addTables(ids: IntArray?) {
    }
}

/** Two values read as fields (the resolved names and their ids). */
class LedgerCursorPair(@JvmField val first: Any?, @JvmField val second: Any?)

/** An observer with its table ids and names. */
class ObserverWrapper(observer: HostCollector?, ids: IntArray?, names: Array<String>?)
