package unnamed;

import androidx.room.util.TableInfo;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Room's TableInfo: a table's columns, foreign keys and indices, compared as Room compares them. */
public final class wy2 {
    public final TableInfo info;

    public wy2(TableInfo info) {
        this.info = info;
    }

    /** columns maps names to ty2 and indices holds IndexInfo, as the schema check writes them. */
    public wy2(String name, Map columns, Set foreignKeys, Set indices) {
        Map<String, TableInfo.Column> columnInfo = new LinkedHashMap<>();
        for (Object entry : columns.entrySet()) {
            Map.Entry column = (Map.Entry) entry;
            columnInfo.put((String) column.getKey(), ((ty2) column.getValue()).column);
        }
        Set<TableInfo.Index> indexInfo = new LinkedHashSet<>();
        for (Object index : indices) {
            indexInfo.add(((IndexInfo) index).index);
        }
        this.info = new TableInfo(name, columnInfo, foreignKeys, indexInfo);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof wy2 && this.info.equals(((wy2) other).info);
    }

    @Override
    public int hashCode() {
        return this.info.hashCode();
    }

    @Override
    public String toString() {
        return this.info.toString();
    }
}
