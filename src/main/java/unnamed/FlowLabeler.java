package unnamed;

import androidx.sqlite.SQLite;

/** androidx.sqlite's execSQL on a connection. */
public final class FlowLabeler {
    public static void execSql(SchemaConnection database, String sql) {
        SQLite.execSQL(database, sql);
    }

    /** The name an app's statistics are kept under: its package, else a name for its uid. */
    public static String appKey(long uid, String packageName) {
        return UidNames.INSTANCE.resolveName(packageName, uid);
    }

    /** Kotlin's mapOf. */
    public static java.util.Map toMap(kotlin.Pair[] pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs);
    }
}
