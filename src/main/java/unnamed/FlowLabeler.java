package unnamed;

import androidx.sqlite.SQLite;

/** androidx.sqlite's execSQL on a connection. */
public final class FlowLabeler {
    public static void execSql(oh2 database, String sql) {
        SQLite.execSQL(database, sql);
    }
}
