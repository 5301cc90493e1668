package unnamed

import androidx.room.RoomDatabase

/** DAO of runtime_state: whether the engine runs, its controller endpoint and why it stopped. */
class RuntimeStateDao(@JvmField val db: RoomDatabase) {
    suspend fun read(): EngineState? = SuspendCalls.perform(db, true, false) { connection ->
        connection.prepare("SELECT running, endpoint, secret, stopReason FROM runtime_state WHERE id = ?").use {
            it.bindLong(1, 0L)
            if (it.step()) EngineState(it.getLong(0) != 0L, it.getText(1), it.getText(2), it.getText(3)) else null
        }
    }

    /** Stores the state in row 0; startedAt is when it was written. */
    suspend fun write(attempt: EngineState) {
        SuspendCalls.perform(db, false, true) { connection ->
            connection.prepare("INSERT OR REPLACE INTO runtime_state (id, running, endpoint, secret, startedAt, stopReason) VALUES (?, ?, ?, ?, ?, ?)").use {
                it.bindLong(1, 0L)
                it.bindLong(2, if (attempt.enabled) 1L else 0L)
                it.bindText(3, attempt.address)
                it.bindText(4, attempt.secret)
                it.bindLong(5, System.currentTimeMillis())
                it.bindText(6, attempt.message)
                it.step()
            }
        }
    }
}
