package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.Flow;

/** A merged static bag. kotlinx's SupervisorJob(), as newJob; Room's query flows, as createQueryFlow. */
public final class FlowUtils {
    public static CompletableJob newJob() {
        return SupervisorKt.SupervisorJob(null);
    }

    /** The block runs once, then again after every write to one of the tables. */
    public static Flow createQueryFlow(RoomDatabase database, String[] tableNames, Function1 block) {
        return FlowUtil.createFlow(database, false, tableNames, (Function1<SQLiteConnection, Object>) connection -> block.invoke(new Database(connection)));
    }
}
