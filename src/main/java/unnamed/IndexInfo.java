package unnamed;

import androidx.room.util.TableInfo;

import java.util.List;

/** Room's TableInfo.Index as the schema check builds it. */
public final class IndexInfo {
    public final TableInfo.Index index;

    public IndexInfo(String name, boolean unique, List columns, List orders) {
        this.index = new TableInfo.Index(name, unique, columns, orders);
    }
}
