package unnamed;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import androidx.room.RoomDatabase;

public final class CaptureDao {
    public final RoomDatabase database;
    /**
     * Every DAO gets its own insert adapter, tagged 1.
     */
    public final CaptureEntryInsertAdapter insertAdapter = new CaptureEntryInsertAdapter((byte) 1);

    public CaptureDao(RoomDatabase database) {
        this.database = database;
    }

    /** Adds captured requests to capture_entries. */
    public final Object insert(List entries, Continuation continuation) {
        Function1<Object, Object> block = connection -> {
            this.insertAdapter.insert((SQLiteConnection) connection, (Iterable<CaptureEntry>) entries);
            return Unit.INSTANCE;
        };
        return SuspendCalls.runInDatabase(block, this.database, false, true, continuation);
    }

    /** The app's newest 2000 captures, newest first. */
    public final Object recent(String packageName, Continuation continuation) {
        return SuspendCalls.runInDatabase(new StatementRunner(packageName, (byte) 10), this.database, true, false, continuation);
    }

    /** Drops the app's captures beyond the newest 2000. */
    public final Object trim(String packageName, Continuation continuation) {
        return SuspendCalls.runInDatabase(new StatementRunner(packageName, (byte) 9), this.database, false, true, continuation);
    }

    /** Drops every capture of the app. */
    public final Object clear(String packageName, Continuation continuation) {
        return SuspendCalls.runInDatabase(new StatementRunner(packageName, (byte) 8), this.database, false, true, continuation);
    }

    /** The state record VpnUtils' snapshot-list writes read (Compose's SnapshotStateList.firstStateRecord). */
    public Object composerState;

    // Compose's SnapshotStateList.contains under this name: RulesetLoader's kind 1 body (the dialog
    // host's transition effect, which nothing builds) asks it; this holder keeps no entries.
    public final boolean contains(Item entry) {
        return false;
    }
}
