/*
 * Reads and writes the modules table through SuspendCalls, with reads passing (true, false) and
 * writes (false, true). Single-row work goes through StatementRunner kinds: 27 reads by id, 25
 * finds by URL, 26 deletes and 28 clears the remote version. setAction goes through TrafficQuery
 * kind 6. upsert uses a Room insert adapter and setEnabled a prepared UPDATE.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement

/** DAO of modules: the rule modules, bundled and imported. */
class ModuleTableDao(@JvmField val db: RoomDatabase) {
    /**
     * Every column is written, so a caller changing one field passes a full copy of the row, as
     * markInstalled does with copy.
     */
    private val upsertAdapter = object : EntityInsertAdapter<ModuleConfig>() {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `modules` (`id`,`name`,`enabled`,`source`,`action`,`behavior`,`format`,`ruleCount`,`providerPath`,`url`,`updatedAt`,`remoteVersion`,`remoteUpdatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: ModuleConfig) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.name)
            statement.bindLong(3, if (entity.enabled) 1L else 0L)
            statement.bindText(4, entity.source)
            statement.bindText(5, entity.action)
            statement.bindText(6, entity.behavior)
            statement.bindText(7, entity.format)
            statement.bindLong(8, entity.ruleCount.toLong())
            statement.bindText(9, entity.providerPath)
            statement.bindText(10, entity.url)
            statement.bindLong(11, entity.updatedAt)
            val remoteVersion = entity.remoteVersion
            // remoteVersion is the only nullable column; null is bound as SQL NULL.
            if (remoteVersion == null) statement.bindNull(12) else statement.bindText(12, remoteVersion)
            statement.bindLong(13, entity.remoteUpdatedAt)
        }
    }

    /** Every module, each read by id the way [get] reads it. */
    suspend fun list(): List<ModuleConfig> = SuspendCalls.perform(db, true, false) { connection ->
        connection.prepare("SELECT id FROM modules").use { statement ->
            val ids = mutableListOf<String>()
            // The ids are collected and the statement is closed by use before each row is loaded.
            // This lets list map rows exactly as get does, on the same connection.
            while (statement.step()) ids.add(statement.getText(0))
            // An id for which the kind-27 runner returns null is dropped by mapNotNull.
            ids
        }.mapNotNull { StatementRunner(it, 27.toByte()).invoke(connection) as ModuleConfig? }
    }

    suspend fun get(id: String): ModuleConfig? =
        SuspendCalls.runInDatabase(StatementRunner(id, 27.toByte()), db, true, false) as ModuleConfig?

    suspend fun findByUrl(url: String): ModuleConfig? =
        SuspendCalls.runInDatabase(StatementRunner(url, 25.toByte()), db, true, false) as ModuleConfig?

    suspend fun upsert(module: ModuleConfig) {
        SuspendCalls.perform(db, false, true) { upsertAdapter.insert(it, module) }
    }

    suspend fun delete(id: String) {
        SuspendCalls.runInDatabase(StatementRunner(id, 26.toByte()), db, false, true)
    }

    suspend fun clearRemoteVersion(id: String) {
        SuspendCalls.runInDatabase(StatementRunner(id, 28.toByte()), db, false, true)
    }

    suspend fun setAction(id: String, action: String) {
        SuspendCalls.runInDatabase(TrafficQuery(action, id, 6.toByte()), db, false, true)
    }

    suspend fun setEnabled(id: String, enabled: Boolean) {
        SuspendCalls.perform(db, false, true) { connection ->
            connection.prepare("UPDATE modules SET enabled = ? WHERE id = ?").use {
                // enabled is stored as 1 or 0. An id with no row changes nothing.
                it.bindLong(1, if (enabled) 1L else 0L)
                it.bindText(2, id)
                it.step()
            }
        }
    }
}
