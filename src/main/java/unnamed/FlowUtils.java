package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

/** Room's query flows: the block runs once, then again after every write to one of the tables. */
public final class FlowUtils {
    public static Flow createQueryFlow(RoomDatabase database, String[] tableNames, Function1 block) {
        return FlowUtil.createFlow(database, false, tableNames, (Function1<SQLiteConnection, Object>) connection -> block.invoke(new Database(connection)));
    }
}
