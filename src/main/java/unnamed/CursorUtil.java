package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Room's column lookup on a prepared statement: the index of a named result column. */
public final class CursorUtil {
    public static int getColumnIndexOrThrow(Cursor2 statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow((DbStatement) statement, name);
    }

    public static int getColumnIndex(Cursor2 statement, String name) {
        return getColumnIndexOrThrow(statement, name);
    }

    // kotlinx.serialization: a required element is missing from the input.
    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static void missingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
