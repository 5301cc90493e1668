/*
 * Reads and writes a single row of power_settings, keyed by id 0. get returns null until save has
 * stored that row, save replaces it in place, and observe runs get again on each table change.
 */
package unnamed

import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** DAO of power_settings: whether power saving is on, in row 0. */
class PowerSettingsDao(@JvmField val db: RoomDatabase) {
    suspend fun get(): PowerSettings? = SuspendCalls.perform(db, true, false) { connection ->
        connection.prepare("SELECT enabled FROM power_settings WHERE id = ?").use {
            it.bindLong(1, 0L)
            // The enabled column is stored as 1 or 0. Any nonzero value reads as on, and a missing
            // row yields null rather than a default.
            if (it.step()) PowerSettings(it.getLong(0) != 0L) else null
        }
    }

    /** Writes row 0. */
    suspend fun save(settings: PowerSettings) {
        SuspendCalls.perform(db, false, true) { connection ->
            connection.prepare("INSERT OR REPLACE INTO power_settings (id, enabled) VALUES (?, ?)").use {
                it.bindLong(1, 0L)
                it.bindLong(2, if (settings.powerSaving) 1L else 0L)
                it.step()
            }
        }
    }

    /** Row 0, again after each change of the table. */
    fun observe(): Flow<PowerSettings?> = db.invalidationTracker.createFlow("power_settings").map { get() }
}
