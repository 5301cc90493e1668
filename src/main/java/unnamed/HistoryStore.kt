package unnamed

import androidx.room.RoomDatabase

/** DAO of access_history: per app, host and day, the attempts, blocks and bytes. */
class HistoryStore(@JvmField val db: RoomDatabase) {
    suspend fun pruneBefore(day: String) {
        SuspendCalls.runInDatabase(StatementRunner(day, 0.toByte()), db, false, true)
    }
}
