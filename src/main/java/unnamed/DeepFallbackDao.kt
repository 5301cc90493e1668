package unnamed

import androidx.room.RoomDatabase

/** DAO of deep_fallback: apps whose deep inspection fell back to plain filtering, with the host and since when. */
class DeepFallbackDao(@JvmField val db: RoomDatabase) {
    suspend fun clear() {
        SuspendCalls.perform(db, false, true) { connection ->
            connection.prepare("DELETE FROM deep_fallback").use { it.step() }
        }
    }

    /** Records that deep inspection of the app failed on the host, since when. */
    suspend fun add(packageName: String, host: String, since: Long) {
        SuspendCalls.perform(db, false, true) { connection ->
            connection.prepare("INSERT OR REPLACE INTO deep_fallback (packageName, host, since) VALUES (?, ?, ?)").use {
                it.bindText(1, packageName)
                it.bindText(2, host)
                it.bindLong(3, since)
                it.step()
            }
        }
    }
}
