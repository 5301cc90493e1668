package unnamed

import androidx.room.RoomDatabase

/** DAO of domain_traffic: per day, app and host, the bytes and connections. */
class DomainStore(@JvmField val db: RoomDatabase) {
    suspend fun pruneBefore(day: String) {
        SuspendCalls.runInDatabase(StatementRunner(day, 16.toByte()), db, false, true)
    }

    /** Keeps the day's 500 busiest rows. */
    suspend fun capFrom(day: String) {
        SuspendCalls.runInDatabase(StatementRunner(day, 17.toByte()), db, false, true)
    }
}
