package unnamed

import androidx.room.RoomDatabase

/** DAO of power_settings: whether power saving is on, in row 0. */
class ModuleStateDao(@JvmField val db: RoomDatabase) {
    suspend fun get(): PowerSettings? = SuspendCalls.perform(db, true, false) { connection ->
        connection.prepare("SELECT enabled FROM power_settings WHERE id = ?").use {
            it.bindLong(1, 0L)
            if (it.step()) PowerSettings(it.getLong(0) != 0L) else null
        }
    }
}
