package unnamed;

import androidx.sqlite.SQLiteConnection;

/**
 * The connection Room hands a DAO body, as the bodies call it: prepare (or query) gives a
 * DbStatement on the same connection.
 */
public class Database implements SchemaConnection, DbConnection {
    public final SQLiteConnection connection;

    public Database(SQLiteConnection connection) {
        this.connection = connection;
    }

    @Override
    public DbStatement prepare(String sql) {
        return new DbStatement(this.connection.prepare(sql));
    }

    public DbStatement query(String sql) {
        return prepare(sql);
    }

    @Override
    public void close() {
        this.connection.close();
    }
}
