package unnamed;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.reflect.KClass;

/** Room's RoomDatabase under the names its generated subclass overrides: b, c, d, g and h. */
public abstract class jd2 extends QueryRequest {
    /** createAutoMigrations. */
    public abstract List b(LinkedHashMap autoMigrationSpecs);

    /** createInvalidationTracker. */
    public abstract j31 c();

    /** createOpenDelegate. */
    public abstract kd2 d();

    /** getRequiredAutoMigrationSpecClasses. */
    public abstract Set g();

    /** getRequiredTypeConverterClasses. */
    public abstract LinkedHashMap h();

    @Override
    public List<Migration> createAutoMigrations(Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
        return b(new LinkedHashMap(autoMigrationSpecs));
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return c();
    }

    @Override
    protected RoomOpenDelegateMarker createOpenDelegate() {
        return d();
    }

    @Override
    public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
        return g();
    }

    @Override
    protected Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
        return h();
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
