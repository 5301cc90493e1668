package unnamed;

import androidx.room.util.TableInfo;

/** Room's TableInfo.read: the layout of a table as the opened file has it. */
public final class TableInfoReader {
    public static wy2 read(oh2 database, String tableName) {
        return new wy2(TableInfo.read(database, tableName));
    }

    // Compose: icons the screens build once and keep here.
    public static ImageVector COPY_ICON;
    public static Object ENTRY_ICON;
}
