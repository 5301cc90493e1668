package unnamed;

import androidx.sqlite.SQLite;

/** androidx.sqlite's error helper as the statement classes call it: throws a SQLiteException with the code. */
public final class ComposeLabel {
    public static void throwError(int code, String message) {
        SQLite.throwSQLiteException(code, message);
    }

    public static void throwSqliteException(int code, String message) {
        SQLite.throwSQLiteException(code, message);
    }
}
