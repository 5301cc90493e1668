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
}
