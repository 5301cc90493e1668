package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Room's column lookup on a prepared statement: the index of a named result column. */
public final class CursorUtil {
    public static int getColumnIndexOrThrow(DaoStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow((DbStatement) statement, name);
    }

    // kotlinx.serialization: a required element is missing from the input.
    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static void missingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    // Compose helpers: the theme's current typography and colours; the rest are draw and
    // semantics internals that are never run.
    public static Typography currentTheme(Composer composer) {
        return (Typography) composer.consume(StyleLocals.typography);
    }

    public static ThemeColorSet currentColors(Composer composer) {
        return (ThemeColorSet) composer.consume(ColorUtil.colors);
    }

    public static CurvePath buildCurvePath(java.util.List points, float width, float height, long color, CanvasScope scope,
                                           Object style) {
        return null;
    }

    public static long toSize(Object size) {
        return 0L;
    }

    public static android.view.View findViewForId(Object handler, int id) {
        return null;
    }

    public static void render(long key, String content, Composer composer, int changed) {
    }
}
