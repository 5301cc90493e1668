/*
 * Keeps the one deep-inspection policy row, id 0, of mitm_settings. get reads it into an
 * InspectionPolicy, or null when no row exists yet. update writes every setting over it with
 * INSERT OR REPLACE.
 */
package unnamed

import androidx.room.RoomDatabase

/** DAO of mitm_settings: the deep-inspection policy, in row 0. */
class MitmSettingsDao(@JvmField val db: RoomDatabase) {
    suspend fun get(): InspectionPolicy? = SuspendCalls.perform(db, true, false) { connection ->
        connection.prepare("SELECT enabled, wifiOnly, bodyLimitBytes, appsMode FROM mitm_settings WHERE id = ?").use {
            it.bindLong(1, 0L)
            // Booleans stored as 0 or 1 are read as true when non-zero, and bodyLimitBytes is
            // narrowed to Int.
            if (it.step()) InspectionPolicy(it.getLong(0) != 0L, it.getLong(1) != 0L, it.getLong(2).toInt(), it.getText(3)) else null
        }
    }

    suspend fun update(policy: InspectionPolicy) {
        SuspendCalls.perform(db, false, true) { connection ->
            connection.prepare("INSERT OR REPLACE INTO mitm_settings (id, enabled, wifiOnly, bodyLimitBytes, appsMode) VALUES (?, ?, ?, ?, ?)").use {
                // The fixed id 0 makes each update replace the same row rather than add one.
                it.bindLong(1, 0L)
                it.bindLong(2, if (policy.enabled) 1L else 0L)
                it.bindLong(3, if (policy.wifiOnly) 1L else 0L)
                it.bindLong(4, policy.bodyLimitBytes.toLong())
                // The appsMode column holds policy.hostMode.
                it.bindText(5, policy.hostMode)
                it.step()
            }
        }
    }
}
