package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

/**
 * Room's RoomOpenDelegate as the tree's schema delegate sees it: each connection arrives as an
 * oh2, and the schema check answers with an fq0.
 */
public abstract class kd2 extends RoomOpenDelegate {
    public kd2(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }

    public abstract void createAllTables(oh2 database);

    public abstract void dropAllTables(oh2 database);

    public abstract void onCreate(oh2 database);

    public abstract void onOpen(oh2 database);

    public abstract void onPreMigrate(oh2 database);

    public abstract void onPostMigrate(oh2 database);

    public abstract fq0 validateSchema(oh2 database);

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        createAllTables(new Database(connection));
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        dropAllTables(new Database(connection));
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
        onCreate(new Database(connection));
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        onOpen(new Database(connection));
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        onPreMigrate(new Database(connection));
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        onPostMigrate(new Database(connection));
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        fq0 result = validateSchema(new Database(connection));
        return new RoomOpenDelegate.ValidationResult(result.isValid, result.expectedFoundMsg);
    }
}
