package unnamed

import androidx.room.RoomDatabase
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Room's DBUtil.performSuspending with the block first; the block gets the connection as a [Database]. */
object SuspendCalls {
    @JvmStatic
    suspend fun runInDatabase(block: Function1<Any?, Any?>, db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean): Any? =
        suspendCoroutineUninterceptedOrReturn { DatabaseCalls.perform(it, block, db, isReadOnly, inTransaction) }

    /** The same for a DAO's own statements. */
    @Suppress("UNCHECKED_CAST")
    internal suspend fun <R> perform(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (Database) -> R): R =
        runInDatabase({ block(it as Database) }, db, isReadOnly, inTransaction) as R
}
