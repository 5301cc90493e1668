package unnamed

import androidx.room.RoomDatabase

/** DAO of module_blocks: per day, app, module and host, the blocks. */
class ModuleStore(@JvmField val db: RoomDatabase) {
    suspend fun pruneBefore(day: String) {
        SuspendCalls.runInDatabase(StatementRunner(day, 23.toByte()), db, false, true)
    }
}
