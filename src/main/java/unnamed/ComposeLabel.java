package unnamed;

import androidx.sqlite.SQLite;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;

/**
 * A merged static bag. kotlinx's MutableStateFlow(value), as createState and mutableStateOf;
 * androidx.sqlite's error helper, as throwError and throwSqliteException.
 */
public final class ComposeLabel {
    public static yt2 createState(Object value) {
        return mutableStateOf(value);
    }

    public static MutableStateFlow mutableStateOf(Object value) {
        return new StateFlowImpl(value == null ? NullSurrogateKt.NULL : value);
    }

    /** Throws a SQLiteException with the code. */
    public static void throwError(int code, String message) {
        SQLite.throwSQLiteException(code, message);
    }

    public static void throwSqliteException(int code, String message) {
        SQLite.throwSQLiteException(code, message);
    }
}
