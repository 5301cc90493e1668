package unnamed

import androidx.room.RoomDatabase

/** DAO of url_hits: per day, app, module, host and url, the rule that matched and how often. */
class UrlHitStore(@JvmField val db: RoomDatabase) {
    suspend fun pruneBefore(day: String) {
        SuspendCalls.perform(db, false, true) { connection ->
            connection.prepare("DELETE FROM url_hits WHERE day < ?").use {
                it.bindText(1, day)
                it.step()
            }
        }
    }

    /** Keeps the day's 500 most hit rows. */
    suspend fun capFrom(day: String) {
        SuspendCalls.perform(db, false, true) { connection ->
            connection.prepare("DELETE FROM url_hits WHERE day = ? AND rowid NOT IN (SELECT rowid FROM url_hits WHERE day = ? ORDER BY count DESC LIMIT ?)").use {
                it.bindText(1, day)
                it.bindText(2, day)
                it.bindLong(3, 500L)
                it.step()
            }
        }
    }
}
