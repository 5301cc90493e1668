package unnamed;

import androidx.sqlite.SQLiteConnection;

/** The connection a ClosableStatement was prepared on. */
public interface DatabaseConnection extends SQLiteConnection {
}
