/*
 * Base for DAO statements that are bound to a connection and SQL text, with a closed flag that
 * checkNotClosed guards.
 */
package unnamed;

public abstract class ClosableStatement implements DaoStatement {
    public boolean closed;
    public final DatabaseConnection connection;
    public final String sql;

    public ClosableStatement(DatabaseConnection databaseConnection, String str) {
        this.connection = databaseConnection;
        this.sql = str;
    }

    /**
     * Once closed is set, this raises a SQLite error with code 21 and the message "statement is
     * closed".
     */
    public final void checkNotClosed() {
        if (this.closed) {
            ComposeLabel.throwSqliteException(21, "statement is closed");
            throw null;
        }
    }

    @Override
    public void close() {
        // close here only checks the flag and leaves closed unchanged.
        checkNotClosed();
    }

    @Override
    public void reset() {
        checkNotClosed();
    }
}
