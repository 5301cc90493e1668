/*
 * Room insert adapter: createQuery supplies the statement for capture_entries and bind fills its
 * fifteen placeholders from one CaptureEntry, field by field in column order.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/** A DAO's insert adapter, tagged by kind; kind 1 writes capture_entries rows, a new rowId each. */
public final class CaptureEntryInsertAdapter extends EntityInsertAdapter<CaptureEntry> {
    public final byte kind;

    public CaptureEntryInsertAdapter(byte kind) {
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // nullif(?, 0) sends NULL in place of a rowId of 0; any other rowId is inserted as given,
        // and OR ABORT makes a constraint conflict fail the statement.
        return "INSERT OR ABORT INTO `capture_entries` (`rowId`,`sessionId`,`ts`,`layer`,`packageName`,`host`,`url`,`method`,`status`,`reqBytes`,`respBytes`,`network`,`blocked`,`reqHeaders`,`resHeaders`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SQLiteStatement statement, CaptureEntry entry) {
        // Indices are 1-based and follow the column list in createQuery, so reordering either side
        // means reordering both.
        statement.bindLong(1, entry.rowId);
        statement.bindLong(2, entry.sessionId);
        statement.bindLong(3, entry.ts);
        statement.bindText(4, entry.layer);
        statement.bindText(5, entry.packageName);
        statement.bindText(6, entry.host);
        statement.bindText(7, entry.url);
        statement.bindText(8, entry.method);
        statement.bindLong(9, entry.status);
        statement.bindLong(10, entry.reqBytes);
        statement.bindLong(11, entry.respBytes);
        statement.bindText(12, entry.network);
        // blocked is stored as 1 for true and 0 for false.
        statement.bindLong(13, entry.blocked ? 1L : 0L);
        statement.bindText(14, entry.reqHeaders);
        statement.bindText(15, entry.resHeaders);
    }
}
