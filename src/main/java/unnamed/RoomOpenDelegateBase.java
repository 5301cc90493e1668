/*
 * Adapts Room's open callbacks, which hand over a raw SQLiteConnection, to abstract methods that
 * take a SchemaConnection. Each final override wraps the connection in a new Database and forwards
 * it to the matching abstract method.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

/**
 * Room's RoomOpenDelegate as DatabaseSchemaDelegate sees it: each connection arrives as a
 * SchemaConnection.
 */
public abstract class RoomOpenDelegateBase extends RoomOpenDelegate {
    /**
     * Room stores the version and identity hash in the database and compares them on open to
     * decide whether to create, migrate or reject it.
     */
    public RoomOpenDelegateBase(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }

    public abstract void createAllTables(SchemaConnection database);

    public abstract void dropAllTables(SchemaConnection database);

    public abstract void onCreate(SchemaConnection database);

    public abstract void onOpen(SchemaConnection database);

    public abstract void onPreMigrate(SchemaConnection database);

    public abstract void onPostMigrate(SchemaConnection database);

    public abstract RoomOpenDelegate.ValidationResult validateSchema(SchemaConnection database);

    /**
     * A fresh wrapper is made for each call, so nothing about a connection is kept between
     * callbacks.
     */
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

    /**
     * Room's onValidateSchema is the one callback whose name differs from its abstract
     * counterpart.
     */
    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        return validateSchema(new Database(connection));
    }
}
