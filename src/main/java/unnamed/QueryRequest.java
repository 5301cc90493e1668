package unnamed;

import androidx.room.RoomDatabase;

/** Room's RoomDatabase as the DAOs and transactions name it. */
public abstract class QueryRequest extends RoomDatabase {
}
