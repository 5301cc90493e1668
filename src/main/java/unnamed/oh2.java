package unnamed;

import androidx.sqlite.SQLiteConnection;

/** The SQLiteConnection the schema delegate is handed. */
public interface oh2 extends SQLiteConnection {
}
