/*
 * Concrete database supplying the DAOs and the metadata the base class requests. It returns an
 * empty auto-migration list and spec set, an invalidation tracker over 17 table names, a schema
 * delegate used for opening, and a converter map keyed by every DAO class. The constructor only
 * wraps providers in Lazy fields, so no DAO exists until its getter is first called. Each getter
 * then returns the same instance for the life of this database object.
 */
package com.belmeno.cleardeck.data.db;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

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
import unnamed.ModuleTableDao;
import unnamed.DaoProvider;
import unnamed.ClearDeckSchemaDelegate;
import unnamed.MitmAppDao;
import unnamed.DomainStore;
import unnamed.HistoryStore;
import unnamed.MitmSettingsDao;
import unnamed.CaptureDao;
import unnamed.AppRuleDao;
import unnamed.RoomOpenDelegateBase;
import androidx.room.InvalidationTracker;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import unnamed.EmptyList;

/**
 * Every DAO field is a Lazy over a DaoProvider for this database; each getter casts its getValue()
 * to its DAO type.
 */
public final class ClearDeckDatabase_Impl extends ClearDeckDatabase {
    public final Lazy appRuleDao;
    public final Lazy runtimeStateDao;
    public final Lazy domainDao;
    public final Lazy accessDao;
    public final Lazy moduleDao;
    public final Lazy dnsDao;
    public final Lazy runtimeDnsDao;
    public final Lazy urlHitDao;
    public final Lazy moduleBlockDao;
    public final Lazy fallbackDao;
    public final Lazy powerDao;
    public final Lazy trafficDao;
    public final Lazy premiumDao;
    public final Lazy mitmAppDao;
    public final Lazy captureSettingsDao;
    public final Lazy captureDao;
    public final Lazy mitmDao;

    public ClearDeckDatabase_Impl() {
        // Kotlin's default lazy is synchronized, so each provider runs at most once, even if two
        // threads make the first call together. Each byte tag from 0 to 16 is used exactly once.
        // The tag given to a field must make the provider return the type that field's getter
        // casts to.
        this.appRuleDao = LazyKt.lazy(new DaoProvider(this, (byte) 0));
        this.runtimeStateDao = LazyKt.lazy(new DaoProvider(this, (byte) 15));
        this.domainDao = LazyKt.lazy(new DaoProvider(this, (byte) 16));
        this.accessDao = LazyKt.lazy(new DaoProvider(this, (byte) 1));
        this.moduleDao = LazyKt.lazy(new DaoProvider(this, (byte) 2));
        this.dnsDao = LazyKt.lazy(new DaoProvider(this, (byte) 3));
        this.runtimeDnsDao = LazyKt.lazy(new DaoProvider(this, (byte) 4));
        this.urlHitDao = LazyKt.lazy(new DaoProvider(this, (byte) 5));
        this.moduleBlockDao = LazyKt.lazy(new DaoProvider(this, (byte) 6));
        this.fallbackDao = LazyKt.lazy(new DaoProvider(this, (byte) 7));
        this.powerDao = LazyKt.lazy(new DaoProvider(this, (byte) 8));
        this.trafficDao = LazyKt.lazy(new DaoProvider(this, (byte) 9));
        this.premiumDao = LazyKt.lazy(new DaoProvider(this, (byte) 10));
        this.mitmAppDao = LazyKt.lazy(new DaoProvider(this, (byte) 11));
        this.captureSettingsDao = LazyKt.lazy(new DaoProvider(this, (byte) 12));
        this.captureDao = LazyKt.lazy(new DaoProvider(this, (byte) 13));
        this.mitmDao = LazyKt.lazy(new DaoProvider(this, (byte) 14));
    }

    @Override
    public final RuntimeDnsDao getRuntimeDnsDao() {
        // Every getter follows this pattern: read the value held by the matching Lazy field, then
        // cast it. A provider that yields another type fails here, not at construction.
        return (RuntimeDnsDao) this.runtimeDnsDao.getValue();
    }

    @Override
    public final ModuleTableDao getModuleDao() {
        // getModuleDao reads moduleDao as ModuleTableDao; getModuleBlockDao uses the separate
        // moduleBlockDao field.
        return (ModuleTableDao) this.moduleDao.getValue();
    }

    @Override
    public final StatsStore getTrafficDao() {
        // getTrafficDao exposes the trafficDao field typed as StatsStore.
        return (StatsStore) this.trafficDao.getValue();
    }

    @Override
    public final List buildAutoMigrations(LinkedHashMap map) {
        // No auto-migrations are generated. The incoming map is ignored, and a new empty list is
        // returned on each call.
        return new ArrayList();
    }

    @Override
    public final InvalidationTracker buildInvalidationTracker() {
        // Both maps stay empty, so the tracker gets nothing beyond the plain table names below.
        LinkedHashMap map = new LinkedHashMap();
        LinkedHashMap map2 = new LinkedHashMap();
        // Room's tracker reports changes only for tables named here, so a table added to the
        // schema but left off this list would not notify observers. There are 17 names, one for
        // each Lazy DAO field, although the names do not map one-to-one onto DAO names.
        String[] strArr = {"app_rules", "modules", "daily_traffic", "access_history", "runtime_state", "dns_settings", "runtime_dns", "domain_traffic", "module_blocks", "mitm_settings", "mitm_apps", "url_hits", "power_settings", "capture_settings", "capture_entries", "deep_fallback", "premium_state"};
        return new InvalidationTracker(this, map, map2, strArr);
    }

    @Override
    public final RoomOpenDelegateBase buildOpenDelegate() {
        // A new delegate, holding a reference to this database, is created on every call.
        return new ClearDeckSchemaDelegate(this);
    }

    @Override
    public final Set autoMigrationSpecClasses() {
        // No auto-migration spec classes exist, which matches the empty list from
        // buildAutoMigrations.
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap typeConverterClasses() {
        // Every one of the 17 DAO classes is registered against the same shared empty list,
        // meaning no DAO declares required type converters. LinkedHashMap keeps these in insertion
        // order. A DAO added later needs its own entry here.
        LinkedHashMap map = new LinkedHashMap();
        KClass rulesetKey = Reflection.getOrCreateKotlinClass(AppRuleDao.class);
        List emptyList = EmptyList.INSTANCE;
        map.put(rulesetKey, emptyList);
        map.put(Reflection.getOrCreateKotlinClass(RuntimeStateDao.class), emptyList);
        map.put(Reflection.getOrCreateKotlinClass(StatsStore.class), emptyList);
        map.put(Reflection.getOrCreateKotlinClass(HistoryStore.class), emptyList);
        map.put(Reflection.getOrCreateKotlinClass(ModuleTableDao.class), emptyList);
        map.put(Reflection.getOrCreateKotlinClass(DnsDao.class), emptyList);
        map.put(Reflection.getOrCreateKotlinClass(RuntimeDnsDao.class), emptyList);
        map.put(Reflection.getOrCreateKotlinClass(DomainStore.class), emptyList);
        map.put(Reflection.getOrCreateKotlinClass(ModuleStore.class), emptyList);
        map.put(Reflection.getOrCreateKotlinClass(DeepFallbackDao.class), emptyList);
        map.put(Reflection.getOrCreateKotlinClass(MitmAppDao.class), emptyList);
        map.put(Reflection.getOrCreateKotlinClass(UrlHitStore.class), emptyList);
        map.put(Reflection.getOrCreateKotlinClass(PremiumDao.class), emptyList);
        map.put(Reflection.getOrCreateKotlinClass(PowerSettingsDao.class), emptyList);
        map.put(Reflection.getOrCreateKotlinClass(CaptureSettingsDao.class), emptyList);
        map.put(Reflection.getOrCreateKotlinClass(CaptureDao.class), emptyList);
        map.put(Reflection.getOrCreateKotlinClass(MitmSettingsDao.class), emptyList);
        return map;
    }

    @Override
    public final HistoryStore getAccessDao() {
        // getAccessDao exposes the accessDao field typed as HistoryStore, which is not a
        // name-matched type.
        return (HistoryStore) this.accessDao.getValue();
    }

    @Override
    public final AppRuleDao getAppRuleDao() {
        return (AppRuleDao) this.appRuleDao.getValue();
    }

    @Override
    public final CaptureDao getCaptureDao() {
        return (CaptureDao) this.captureDao.getValue();
    }

    @Override
    public final CaptureSettingsDao getCaptureSettingsDao() {
        return (CaptureSettingsDao) this.captureSettingsDao.getValue();
    }

    @Override
    public final DomainStore getDomainDao() {
        return (DomainStore) this.domainDao.getValue();
    }

    @Override
    public final MitmSettingsDao getMitmDao() {
        // getMitmDao returns the settings DAO; app entries come from getMitmAppDao and the
        // mitmAppDao field.
        return (MitmSettingsDao) this.mitmDao.getValue();
    }

    @Override
    public final DnsDao getDnsDao() {
        return (DnsDao) this.dnsDao.getValue();
    }

    @Override
    public final UrlHitStore getUrlHitDao() {
        return (UrlHitStore) this.urlHitDao.getValue();
    }

    @Override
    public final PowerSettingsDao getPowerDao() {
        return (PowerSettingsDao) this.powerDao.getValue();
    }

    @Override
    public final DeepFallbackDao getFallbackDao() {
        // getFallbackDao exposes the fallbackDao field typed as DeepFallbackDao.
        return (DeepFallbackDao) this.fallbackDao.getValue();
    }

    @Override
    public final ModuleStore getModuleBlockDao() {
        // Returns ModuleStore, which is a different type and field from getModuleDao's
        // ModuleTableDao.
        return (ModuleStore) this.moduleBlockDao.getValue();
    }

    @Override
    public final RuntimeStateDao getRuntimeStateDao() {
        return (RuntimeStateDao) this.runtimeStateDao.getValue();
    }

    @Override
    public final PremiumDao getPremiumDao() {
        return (PremiumDao) this.premiumDao.getValue();
    }

    @Override
    public final MitmAppDao getMitmAppDao() {
        return (MitmAppDao) this.mitmAppDao.getValue();
    }
}
