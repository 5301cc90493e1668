package unnamed;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegateMarker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.reflect.KClass;

/** Room's RoomDatabase as its generated subclass extends it: the build hooks under plain names. */
public abstract class RoomDatabaseBase extends RoomDatabase {
    /** createAutoMigrations. */
    public abstract List buildAutoMigrations(LinkedHashMap autoMigrationSpecs);

    /** createInvalidationTracker. */
    public abstract InvalidationTracker buildInvalidationTracker();

    /** createOpenDelegate. */
    public abstract RoomOpenDelegateBase buildOpenDelegate();

    /** getRequiredAutoMigrationSpecClasses. */
    public abstract Set autoMigrationSpecClasses();

    /** getRequiredTypeConverterClasses. */
    public abstract LinkedHashMap typeConverterClasses();

    @Override
    public List<Migration> createAutoMigrations(Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
        return buildAutoMigrations(new LinkedHashMap(autoMigrationSpecs));
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return buildInvalidationTracker();
    }

    @Override
    protected RoomOpenDelegateMarker createOpenDelegate() {
        return buildOpenDelegate();
    }

    @Override
    public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
        return autoMigrationSpecClasses();
    }

    @Override
    protected Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
        return typeConverterClasses();
    }

    /** Empties every table the invalidation tracker knows, as Room's generated clearAllTables does. */
    @Override
    public void clearAllTables() {
        performClear(false, getInvalidationTracker().getTableNames$room_runtime_release());
    }

    /** Starts invalidation tracking on a newly opened connection; the open delegate calls it from onOpen. */
    public final void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }
}
