package unnamed;

import androidx.sqlite.SQLiteConnection;

/** The SQLiteConnection the schema delegate is handed. */
public interface SchemaConnection extends SQLiteConnection {
}
