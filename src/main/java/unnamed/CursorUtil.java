package unnamed;

import androidx.room.util.SQLiteStatementUtil;

/** Room's column lookup on a prepared statement: the index of a named result column. */
public final class CursorUtil {
    public static int getColumnIndexOrThrow(Cursor2 statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow((DbStatement) statement, name);
    }

    public static int getColumnIndex(Cursor2 statement, String name) {
        return getColumnIndexOrThrow(statement, name);
    }
}
