/*
 * Reads and removes mitm_apps rows through SuspendCalls: list passes the flags (true, false) and
 * delete passes (false, true).
 */
package unnamed

import androidx.room.RoomDatabase

/** DAO of mitm_apps: the apps chosen for deep inspection. */
class MitmAppDao(@JvmField val db: RoomDatabase) {
    suspend fun list(): List<MitmApp> = SuspendCalls.perform(db, true, false) { connection ->
        connection.prepare("SELECT packageName FROM mitm_apps").use {
            val apps = mutableListOf<MitmApp>()
            // Column 0 is the only column selected; an empty table yields an empty list.
            while (it.step()) apps.add(MitmApp(it.getText(0)))
            apps
        }
    }

    suspend fun delete(packageName: String) {
        SuspendCalls.runInDatabase(StatementRunner(packageName, 20.toByte()), db, false, true)
    }
}
