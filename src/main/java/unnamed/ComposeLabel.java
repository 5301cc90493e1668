package unnamed;

import android.content.Context;
import androidx.profileinstaller.ProfileInstaller;
import androidx.sqlite.SQLite;
import java.util.concurrent.Executor;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Static helpers: kotlinx's MutableStateFlow(value), as createState and mutableStateOf;
 * androidx.sqlite's error helper, as throwError and throwSqliteException.
 */
public final class ComposeLabel {
    public static MutableStateFlow createState(Object value) {
        return mutableStateOf(value);
    }

    public static StateFlowCell mutableStateOf(Object value) {
        return new StateFlowImpl(value == null ? NullSurrogateKt.NULL : value);
    }

    /** Throws a SQLiteException with the code. */
    public static void throwError(int code, String message) {
        SQLite.throwSQLiteException(code, message);
    }

    public static void throwSqliteException(int code, String message) {
        SQLite.throwSQLiteException(code, message);
    }

    // androidx.profileinstaller: writes the app's profile; NO_DIAGNOSTICS reports nothing.
    // forceWriteProfile is ignored: the public writeProfile call is used.
    public static final ProfileInstaller.DiagnosticsCallback NO_DIAGNOSTICS = new ProfileInstaller.DiagnosticsCallback() {
        @Override
        public void onDiagnosticReceived(int code, Object data) {
        }

        @Override
        public void onResultReceived(int code, Object data) {
        }
    };

    public static void writeProfile(Context context, Executor executor, ProfileInstaller.DiagnosticsCallback callback, boolean forceWriteProfile) {
        ProfileInstaller.writeProfile(context, executor, callback);
    }

    /** Kotlin's mapCapacity: a HashMap capacity that holds the given count without rehashing. */
    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    /** The map's value for the key (InvalidationTrackerService's observer lookup). */
    public static Object mapGet(Object key, java.util.Map map) {
        return map.get(key);
    }
}
