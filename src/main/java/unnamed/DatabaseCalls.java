package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Room's DBUtil.performSuspending as the hand-written coroutines call it, continuation first; the
 * block gets the connection as a Database.
 */
public final class DatabaseCalls {
    public static Object perform(Continuation continuation, Function1 block, RoomDatabase database, boolean isReadOnly, boolean inTransaction) {
        Function1<SQLiteConnection, Object> onConnection = connection -> block.invoke(new Database(connection));
        return DBUtil.performSuspending(database, isReadOnly, inTransaction, onConnection, continuation);
    }
}
