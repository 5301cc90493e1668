/*
 * Declares the database contract: one abstract accessor per data-access object, implemented by the
 * generated subclass, plus a set of SchemaMigration constants, each built from a start version and
 * an end version. The constants cover every single-step upgrade from version 1 to 20. The third
 * constructor argument is passed straight to SchemaMigration and is not interpreted here.
 */
package com.belmeno.cleardeck.data.db;

import unnamed.HistoryStore;
import unnamed.PowerSettingsDao;
import unnamed.ModuleStore;
import unnamed.PremiumDao;
import unnamed.StatsStore;
import unnamed.DeepFallbackDao;
import unnamed.CaptureSettingsDao;
import unnamed.RuntimeStateDao;
import unnamed.UrlHitStore;
import unnamed.RuntimeDnsDao;
import unnamed.DnsDao;
import unnamed.SchemaMigration;
import unnamed.ModuleTableDao;
import unnamed.DomainStore;
import unnamed.MitmSettingsDao;
import unnamed.MitmAppDao;
import unnamed.CaptureDao;
import unnamed.AppRuleDao;
import unnamed.RoomDatabaseBase;

public abstract class ClearDeckDatabase extends RoomDatabaseBase {
    /**
     * Each abstract accessor is implemented in ClearDeckDatabase_Impl, which builds the object
     * lazily on first call and keeps it for that database instance.
     */
    public abstract RuntimeDnsDao getRuntimeDnsDao();
    public abstract ModuleTableDao getModuleDao();
    /**
     * Declaration order is not version order, because the 9→10 and 8→9 steps are declared last.
     * Read the version pair, not the position. Taken together, the pairs chain 1→2→…→20 with no
     * gap, so an upgrade from any version in that range has every intermediate step available.
     */
    public static final SchemaMigration MIGRATION_1_2 = new SchemaMigration(1, 2, (byte) 10);
    public static final SchemaMigration MIGRATION_2_3 = new SchemaMigration(2, 3, (byte) 11);
    public static final SchemaMigration MIGRATION_3_4 = new SchemaMigration(3, 4, (byte) 12);
    public static final SchemaMigration MIGRATION_4_5 = new SchemaMigration(4, 5, (byte) 13);
    public static final SchemaMigration MIGRATION_5_6 = new SchemaMigration(5, 6, (byte) 14);
    public static final SchemaMigration MIGRATION_6_7 = new SchemaMigration(6, 7, (byte) 15);
    public static final SchemaMigration MIGRATION_7_8 = new SchemaMigration(7, 8, (byte) 16);
    public static final SchemaMigration MIGRATION_10_11 = new SchemaMigration(10, 11, (byte) 0);
    public static final SchemaMigration MIGRATION_11_12 = new SchemaMigration(11, 12, (byte) 1);
    public static final SchemaMigration MIGRATION_12_13 = new SchemaMigration(12, 13, (byte) 2);
    public static final SchemaMigration MIGRATION_13_14 = new SchemaMigration(13, 14, (byte) 3);
    public static final SchemaMigration MIGRATION_14_15 = new SchemaMigration(14, 15, (byte) 4);
    public static final SchemaMigration MIGRATION_15_16 = new SchemaMigration(15, 16, (byte) 5);
    public static final SchemaMigration MIGRATION_16_17 = new SchemaMigration(16, 17, (byte) 6);
    public static final SchemaMigration MIGRATION_17_18 = new SchemaMigration(17, 18, (byte) 7);
    public static final SchemaMigration MIGRATION_18_19 = new SchemaMigration(18, 19, (byte) 8);
    public static final SchemaMigration MIGRATION_19_20 = new SchemaMigration(19, 20, (byte) 9);
    public static final SchemaMigration MIGRATION_9_10 = new SchemaMigration(9, 10, (byte) 18);
    public static final SchemaMigration MIGRATION_8_9 = new SchemaMigration(8, 9, (byte) 17);

    /**
     * Accessor names and return types do not always match: getTrafficDao returns StatsStore,
     * getAccessDao returns HistoryStore, and getModuleBlockDao returns ModuleStore, which differs
     * from getModuleDao's ModuleTableDao.
     */
    public abstract StatsStore getTrafficDao();
    public abstract HistoryStore getAccessDao();
    public abstract AppRuleDao getAppRuleDao();
    public abstract CaptureDao getCaptureDao();
    public abstract CaptureSettingsDao getCaptureSettingsDao();
    public abstract DomainStore getDomainDao();
    public abstract MitmSettingsDao getMitmDao();
    public abstract DnsDao getDnsDao();
    public abstract UrlHitStore getUrlHitDao();
    public abstract PowerSettingsDao getPowerDao();
    public abstract DeepFallbackDao getFallbackDao();
    public abstract ModuleStore getModuleBlockDao();
    public abstract RuntimeStateDao getRuntimeStateDao();
    public abstract PremiumDao getPremiumDao();
    public abstract MitmAppDao getMitmAppDao();
}
