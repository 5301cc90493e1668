/*
 * Picks and constructs a DAO over one Room database. invoke switches on kind and returns a new DAO
 * object bound to database, so each DAO field needs its own provider with its own kind. Each call
 * builds a fresh instance, and this class caches nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.room.RoomDatabase;

/** Builds one of ClearDeckDatabase's DAOs on first use; kind picks which, one per DAO field. */
public final class DaoProvider implements Function0<Object> {
    public final RoomDatabase database;
    /**
     * Kinds 0 to 15 each pick one DAO. Any other value, negative ones included, reaches the
     * default branch.
     */
    public final byte kind;

    public DaoProvider(RoomDatabase database, byte kind) {
        this.database = database;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // A plain byte switch: kind 3 returns a DnsDao and kind 9 a StatsStore, both over the same
        // database.
        switch (this.kind) {
            case 0:
                return new AppRuleDao(this.database);
            case 1:
                return new HistoryStore(this.database);
            case 2:
                return new ModuleTableDao(this.database);
            case 3:
                return new DnsDao(this.database);
            case 4:
                return new RuntimeDnsDao(this.database);
            case 5:
                return new UrlHitStore(this.database);
            case 6:
                return new ModuleStore(this.database);
            case 7:
                return new DeepFallbackDao(this.database);
            case 8:
                return new PowerSettingsDao(this.database);
            case 9:
                return new StatsStore(this.database);
            case 10:
                return new PremiumDao(this.database);
            case 11:
                return new MitmAppDao(this.database);
            case 12:
                return new CaptureSettingsDao(this.database);
            case 13:
                return new CaptureDao(this.database);
            case 14:
                return new MitmSettingsDao(this.database);
            case 15:
                return new RuntimeStateDao(this.database);
            // Kind 16, or 42, or -1 all land here and yield a DomainStore.
            default:
                return new DomainStore(this.database);
        }
    }
}
