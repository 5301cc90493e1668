package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement

/** DAO of daily_traffic: each app's upload, download and blocks per day. */
class StatsStore(@JvmField val db: RoomDatabase) {
    private val upsertAdapter = object : EntityInsertAdapter<DailyTrafficEntity>() {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `daily_traffic` (`day`,`packageName`,`upload`,`download`,`blocked`) VALUES (?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: DailyTrafficEntity) {
            statement.bindText(1, entity.day)
            statement.bindText(2, entity.packageName)
            statement.bindLong(3, entity.upload)
            statement.bindLong(4, entity.download)
            statement.bindLong(5, entity.blocked)
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun dayRows(day: String): List<DailyTrafficEntity> =
        SuspendCalls.runInDatabase(StatementRunner(day, 11.toByte()), db, true, false) as List<DailyTrafficEntity>

    /** Writes each row over the one of the same day and app. */
    suspend fun upsert(rows: List<DailyTrafficEntity>) {
        SuspendCalls.perform(db, false, true) { upsertAdapter.insert(it, rows) }
    }

    suspend fun appTotals(since: String, packageName: String): AppTrafficSum =
        SuspendCalls.runInDatabase(TrafficQuery(since, packageName, 3.toByte()), db, true, false) as AppTrafficSum

    /** [upsert] on a connection the caller already holds, as inside a flush transaction. */
    fun upsertIn(connection: Database, rows: List<DailyTrafficEntity>) {
        upsertAdapter.insert(connection.connection, rows)
    }
}
