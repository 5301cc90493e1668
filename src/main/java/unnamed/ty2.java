package unnamed;

import androidx.room.util.TableInfo;

/** Room's TableInfo.Column as the schema check builds it. */
public final class ty2 {
    public final TableInfo.Column column;

    public ty2(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
        this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
}
