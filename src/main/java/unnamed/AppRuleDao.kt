/*
 * Reads, inserts and deletes app_rules rows through Room's connection API. Each operation hands
 * SuspendCalls.perform the database, two flags and a block that prepares and steps its own
 * statement on the connection it is given. The shared insertAdapter is also used by LambdaBlock
 * for inserts.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement

/** DAO of app_rules: hosts the user allows or blocks, for one app or for all. */
class AppRuleDao(@JvmField val db: RoomDatabase) {
    @JvmField
    val insertAdapter = object : EntityInsertAdapter<AppRule>() {
        // nullif(?, 0) turns the rowId 0, which the AppRule constructor for new rules gives, into
        // NULL, so SQLite assigns the next id. OR ABORT makes a conflicting insert fail the
        // statement.
        override fun createQuery() =
            "INSERT OR ABORT INTO `app_rules` (`rowId`,`packageName`,`host`,`action`,`scope`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: AppRule) {
            // Binding follows the query's column list, not AppRule's field order: rowId,
            // packageName, host, action, scope, createdAt.
            statement.bindLong(1, entity.rowId)
            statement.bindText(2, entity.packageName)
            statement.bindText(3, entity.host)
            statement.bindText(4, entity.action)
            statement.bindText(5, entity.scope)
            statement.bindLong(6, entity.createdAt)
        }
    }

    /** Every rule; the same read as SwitchInvokeFunction's default case. */
    suspend fun list(): List<AppRule> = SuspendCalls.perform(db, true, false) { connection ->
        connection.prepare("SELECT * FROM app_rules").use {
            // Indexes are looked up once by column name, so the read does not depend on the
            // table's column order, and a missing column throws before any row is read.
            val rowId = CursorUtil.getColumnIndexOrThrow(it, "rowId")
            val packageName = CursorUtil.getColumnIndexOrThrow(it, "packageName")
            val host = CursorUtil.getColumnIndexOrThrow(it, "host")
            val action = CursorUtil.getColumnIndexOrThrow(it, "action")
            val scope = CursorUtil.getColumnIndexOrThrow(it, "scope")
            val createdAt = CursorUtil.getColumnIndexOrThrow(it, "createdAt")
            val rules = mutableListOf<AppRule>()
            while (it.step()) {
                // AppRule's primary constructor takes createdAt second, before packageName, unlike
                // the column order.
                rules.add(AppRule(it.getLong(rowId), it.getLong(createdAt), it.getText(packageName), it.getText(host), it.getText(action), it.getText(scope)))
            }
            rules
        }
    }

    suspend fun insert(rule: AppRule) {
        SuspendCalls.perform(db, false, true) { insertAdapter.insert(it, rule) }
    }

    /** Deletes the rule of [rowId]. */
    suspend fun delete(rowId: Long) {
        SuspendCalls.perform(db, false, true) { connection ->
            connection.prepare("DELETE FROM app_rules WHERE rowId = ?").use {
                // A rowId with no matching row removes nothing, and stepping the statement still
                // completes.
                it.bindLong(1, rowId)
                it.step()
            }
        }
    }
}
