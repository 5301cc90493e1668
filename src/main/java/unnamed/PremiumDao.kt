/*
 * Maps PremiumStatus to and from premium_state. upsert binds all nine fields through a Room insert
 * adapter, and getLatest reads them back in the same column order, taking the row with the largest
 * updatedAt.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement

/** DAO of premium_state: the last entitlement seen, kept as one row per id. */
class PremiumDao(@JvmField val db: RoomDatabase) {
    /**
     * Because of INSERT OR REPLACE, an upsert whose id is already stored overwrites that row
     * instead of adding a second one.
     */
    private val upsertAdapter = object : EntityInsertAdapter<PremiumStatus>() {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `premium_state` (`id`,`required`,`state`,`expiresAt`,`planType`,`productId`,`verifiedAt`,`trialStartedAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: PremiumStatus) {
            // Bind indexes start at 1 and must follow the column list above. required is stored as
            // 1 or 0.
            statement.bindLong(1, entity.id.toLong())
            statement.bindLong(2, if (entity.required) 1L else 0L)
            statement.bindText(3, entity.state)
            val expiresAt = entity.expiresAt
            // Each of the three nullable fields binds SQL NULL when it is absent, and getLatest
            // turns NULL back into null by checking isNull.
            if (expiresAt == null) statement.bindNull(4) else statement.bindLong(4, expiresAt)
            val planType = entity.planType
            if (planType == null) statement.bindNull(5) else statement.bindText(5, planType)
            val productId = entity.productId
            if (productId == null) statement.bindNull(6) else statement.bindText(6, productId)
            statement.bindLong(7, entity.verifiedAt)
            statement.bindLong(8, entity.trialStartedAt)
            statement.bindLong(9, entity.updatedAt)
        }
    }

    /** The most recently updated row, or null before the first. */
    suspend fun getLatest(): PremiumStatus? = SuspendCalls.perform(db, true, false) { connection ->
        connection.prepare(
            "SELECT id, required, state, expiresAt, planType, productId, verifiedAt, trialStartedAt, updatedAt FROM premium_state ORDER BY updatedAt DESC LIMIT 1",
        ).use {
            // Read indexes start at 0, so column 3 (expiresAt) here is bind index 4 in the insert.
            if (it.step()) {
                PremiumStatus(
                    it.getLong(0).toInt(),
                    it.getLong(1) != 0L,
                    it.getText(2),
                    if (it.isNull(3)) null else it.getLong(3),
                    if (it.isNull(4)) null else it.getText(4),
                    if (it.isNull(5)) null else it.getText(5),
                    it.getLong(6),
                    it.getLong(7),
                    it.getLong(8),
                )
            } else {
                null
            }
        }
    }

    suspend fun upsert(status: PremiumStatus) {
        SuspendCalls.perform(db, false, true) { upsertAdapter.insert(it, status) }
    }
}
