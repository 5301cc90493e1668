package unnamed

import androidx.room.RoomDatabase

/** DAO of deep_fallback: apps whose deep inspection fell back to plain filtering, with the host and since when. */
class ConfigDao(@JvmField val db: RoomDatabase) {
    suspend fun clear() {
        SuspendCalls.perform(db, false, true) { connection ->
            connection.prepare("DELETE FROM deep_fallback").use { it.step() }
        }
    }
}
