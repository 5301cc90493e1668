/*
 * Runs a database block on one connection, either straight on the raw connection or inside a
 * transaction, and keeps the change tracker in step with writes.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

class ConditionalRunCoroutine(
    private val block: (Any?) -> Any?,
    private val database: LocalDatabase,
    private val transactional: Boolean,
    private val readOnly: Boolean,
) : suspend (TransactionConnection) -> Any? {

    override suspend fun invoke(connection: TransactionConnection): Any? {
        if (!transactional) {
            return block((connection as PooledHandle).rawConnection())
        }
        val mode = if (readOnly) TransactionMode.DEFERRED else TransactionMode.IMMEDIATE
        // Only the outermost write syncs the tracker first; a nested write finds inTransaction
        // already true and skips it.
        if (!readOnly && !connection.inTransaction()) {
            val tracker = database.changeTracker()
            ensureHostOpen(tracker.host)
            tracker.engine.sync()
        }
        val result = connection.withTransaction(mode) { block(it) }
        if (readOnly) {
            return result
        }
        // After the outermost write ends, a refresh is scheduled unless the host is closed;
        // read-only calls return without one.
        if (!connection.inTransaction()) {
            val tracker = database.changeTracker()
            if (!(tracker.host.status.closed as AtomicBoolean).get()) {
                tracker.engine.refreshAsync(tracker.onRefreshScheduled, tracker.onRefreshCompleted)
            }
        }
        return result
    }
}
