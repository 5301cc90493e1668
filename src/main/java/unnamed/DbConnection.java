package unnamed;

import androidx.sqlite.SQLiteConnection;

/** A SQLiteConnection whose prepare hands back a DbStatement. */
public interface DbConnection extends SQLiteConnection {
    @Override
    DbStatement prepare(String sql);
}
