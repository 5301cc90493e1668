/*
 * Wraps an androidx SQLiteStatement so it serves as both a SQLiteStatement and a DaoStatement.
 * Each override passes its arguments unchanged to the wrapped statement. The DAO-style names
 * (bindString, moveToNext, getString, readDouble) come from DaoStatement's defaults, which route
 * to bindText, step, getText and the no-argument getDouble here.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

/** A SQLiteStatement that the DAO bodies can also use as a DaoStatement; every call goes to the statement. */
public final class DbStatement implements SQLiteStatement, DaoStatement {
    /**
     * The wrapped statement. close below closes it, so it must not be used once this wrapper is
     * closed.
     */
    public final SQLiteStatement statement;

    public DbStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        this.statement.bindBlob(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        this.statement.bindDouble(index, value);
    }

    @Override
    public void bindLong(int index, long value) {
        this.statement.bindLong(index, value);
    }

    @Override
    public void bindText(int index, String value) {
        this.statement.bindText(index, value);
    }

    @Override
    public void bindNull(int index) {
        this.statement.bindNull(index);
    }

    @Override
    public byte[] getBlob(int index) {
        return this.statement.getBlob(index);
    }

    /**
     * Reads whichever column is given, unlike the no-argument getDouble below.
     */
    @Override
    public double getDouble(int index) {
        return this.statement.getDouble(index);
    }

    @Override
    public double getDouble() {
        // Reads column 1, the only column the DAO bodies read a double from.
        return this.statement.getDouble(1);
    }

    @Override
    public long getLong(int index) {
        return this.statement.getLong(index);
    }

    @Override
    public String getText(int index) {
        return this.statement.getText(index);
    }

    @Override
    public boolean isNull(int index) {
        return this.statement.isNull(index);
    }

    @Override
    public int getColumnCount() {
        return this.statement.getColumnCount();
    }

    @Override
    public String getColumnName(int index) {
        return this.statement.getColumnName(index);
    }

    @Override
    public int getColumnType(int index) {
        return this.statement.getColumnType(index);
    }

    /**
     * True while another result row is ready; the getters read that current row.
     */
    @Override
    public boolean step() {
        return this.statement.step();
    }

    /**
     * Rewinds the statement for another pass of step. Under SQLite semantics the bound values stay
     * in place, and clearBindings below is the separate call that drops them.
     */
    @Override
    public void reset() {
        this.statement.reset();
    }

    @Override
    public void clearBindings() {
        this.statement.clearBindings();
    }

    @Override
    public void close() {
        this.statement.close();
    }
}
