// Stands in for the Room internals that InvalidationTrackerService and ConditionalRunCoroutine
// name: the multi-instance invalidation client's tracker configuration (scope, table names,
// observer map, table registry, lock), the bound service, the client's service connection and
// callback stub, the observer wrapper; and the database's perform lambda (ConditionalRunCoroutine): the pooled connection, its transaction
// modes, the database's invalidation tracker with its host and engine. No job of the app runs
// these; the types carry only the members the files name, so they compile.
@file:Suppress("UNUSED_PARAMETER")

package unnamed

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.CoroutineScope

/** The invalidation tracker as the client reads it. */
class TrackerConfig(
    @JvmField val settings: TrackerSettings,
    @JvmField val tableNames: Array<String>,
    @JvmField val observers: MutableMap<Any?, Any?>,
    @JvmField val registry: TableRegistry,
    @JvmField val lock: ReentrantLock,
)

/** The database settings that hold the coroutine scope. */
class TrackerSettings(@JvmField val scope: CoroutineScope?)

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
    fun resolveTables(names: Array<String>?): Pair<Any?, Any?> = Pair(names, IntArray(0))
}

/** The tracker's table observer counts. */
class TableTracker {
    fun addTables(ids: IntArray?) {
    }
}

/** An observer with its table ids and names. */
class ObserverWrapper(observer: HostCollector?, ids: IntArray?, names: Array<String>?)

/** Room's RoomDatabase as its perform lambda reads it. */
abstract class LocalDatabase {
    abstract fun changeTracker(): ChangeTracker
}

/** Room's InvalidationTracker: the database it belongs to, its engine and the refresh callbacks. */
class ChangeTracker(
    @JvmField val host: TrackerHost,
    @JvmField val engine: TrackerEngine,
    @JvmField val onRefreshScheduled: () -> Unit,
    @JvmField val onRefreshCompleted: () -> Unit,
)

/** The database whose open state the tracker checks. */
class TrackerHost(@JvmField val status: HostStatus)

/** The database's closed flag. */
class HostStatus(@JvmField val closed: Any?)

/** The tracker's trigger engine. */
interface TrackerEngine {
    suspend fun sync()

    fun refreshAsync(onScheduled: () -> Unit, onCompleted: () -> Unit)
}

/** Throws when the database is closed (Room's ensureOpen). */
fun ensureHostOpen(host: TrackerHost) {
}

/** Room's Transactor: a connection that can run a block in a transaction. */
interface TransactionConnection {
    suspend fun inTransaction(): Boolean

    suspend fun withTransaction(mode: TransactionMode, block: suspend (Any?) -> Any?): Any?
}

/** Room's pooled connection wrapper with the raw connection under it. */
interface PooledHandle {
    fun rawConnection(): Any?
}

/** Room's SQLiteTransactionType. */
enum class TransactionMode { DEFERRED, IMMEDIATE }
