package unnamed

import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** DAO of runtime_dns: the DNS servers the running engine uses. */
class RuntimeDnsDao(@JvmField val db: RoomDatabase) {
    /** The network's servers recorded in row 0 (comma-separated), as the DNS list shows them. */
    suspend fun get(): NetworkDnsInfo? = SuspendCalls.perform(db, true, false) { connection ->
        connection.prepare("SELECT servers FROM runtime_dns WHERE id = ?").use {
            it.bindLong(1, 0L)
            if (it.step()) NetworkDnsInfo(it.getText(0)) else null
        }
    }

    /** Row 0, again after each change of the table. */
    fun observe(): Flow<NetworkDnsInfo?> = db.invalidationTracker.createFlow("runtime_dns").map { get() }
}
