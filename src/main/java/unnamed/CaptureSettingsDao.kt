/*
 * Reads and writes the capture_settings row with id 0: query turns its packageName into a
 * CaptureSettings, or gives null when that row does not exist, and update stores a filter there.
 */
package unnamed

import androidx.room.RoomDatabase

/** DAO of capture_settings: the package being captured, in row 0. */
class CaptureSettingsDao(@JvmField val db: RoomDatabase) {
    suspend fun query(): CaptureSettings? = SuspendCalls.perform(db, true, false) { connection ->
        connection.prepare("SELECT packageName FROM capture_settings WHERE id = ?").use {
            it.bindLong(1, 0L)
            if (it.step()) CaptureSettings(it.getText(0)) else null
        }
    }

    suspend fun update(settings: CaptureSettings) {
        SuspendCalls.perform(db, false, true) { connection ->
            connection.prepare("INSERT OR REPLACE INTO capture_settings (id, packageName) VALUES (?, ?)").use {
                it.bindLong(1, 0L)
                it.bindText(2, settings.filter)
                it.step()
            }
        }
    }
}
