package unnamed;

import androidx.room.util.DBUtil;

/** ClearDeckDatabase's open delegate: schema version 20 as DatabaseSchemaDelegate builds and checks it. */
public final class ClearDeckSchemaDelegate extends DatabaseSchemaDelegate {
    public final RoomDatabaseBase database;

    public ClearDeckSchemaDelegate(RoomDatabaseBase database) {
        super(20, "86cb1921a2576c22377016aff4306f89", "86cb1921a2576c22377016aff4306f89");
        this.database = database;
    }

    /** Starts tracking writes, so queries observed as flows run again after each change. */
    @Override
    public void onOpen(SchemaConnection database) {
        this.database.initInvalidationTracker(database);
    }

    @Override
    public void onPreMigrate(SchemaConnection database) {
        DBUtil.dropFtsSyncTriggers(database);
    }

    @Override
    public void onPostMigrate(SchemaConnection database) {
    }
}
