package unnamed;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Map;

/** Room's InvalidationTracker as the generated database builds it: shadow tables, view tables, then the table names. */
public final class j31 extends InvalidationTracker {
    public j31(RoomDatabase database, Map shadowTablesMap, Map viewTables, String[] tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }
}
