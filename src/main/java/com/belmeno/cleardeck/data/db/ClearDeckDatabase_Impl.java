package com.belmeno.cleardeck.data.db;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.ModuleStateDao;
import unnamed.ModuleStore;
import unnamed.PremiumDao;
import unnamed.StatsStore;
import unnamed.ConfigDao;
import unnamed.ModuleDao;
import unnamed.ProviderDao;
import unnamed.UrlHitStore;
import unnamed.SettingsDao;
import unnamed.DnsDao;
import unnamed.ModuleTableDao;
import unnamed.DaoProvider;
import unnamed.ClearDeckSchemaDelegate;
import unnamed.SelectedDao;
import unnamed.DomainStore;
import unnamed.HistoryStore;
import unnamed.ExclusionDao;
import unnamed.StateHolder;
import unnamed.RulesetDao;
import unnamed.ay2;
import unnamed.cb2;
import unnamed.j31;
import unnamed.kd2;
import kotlin.reflect.KClass;
import unnamed.EmptyList;

/**
 * Every DAO field is an ay2 over a DaoProvider for this database; each getter casts ay2.getValue()
 * to its DAO type.
 */
public final class ClearDeckDatabase_Impl extends ClearDeckDatabase {
    public final ay2 appRuleDao;
    public final ay2 stateDao;
    public final ay2 domainDao;
    public final ay2 accessDao;
    public final ay2 moduleDao;
    public final ay2 dnsDao;
    public final ay2 settingsDao;
    public final ay2 urlHitDao;
    public final ay2 moduleBlockDao;
    public final ay2 fallbackDao;
    public final ay2 powerDao;
    public final ay2 trafficDao;
    public final ay2 premiumDao;
    public final ay2 entryDao;
    public final ay2 runtimeDao;
    public final ay2 captureDao;
    public final ay2 mitmDao;

    /**
     * Each DaoProvider gets a distinct byte from 0 to 16, one per field. Pairing a byte with the
     * wrong field makes that getter's cast fail with ClassCastException.
     */
    public ClearDeckDatabase_Impl() {
        DaoProvider appRuleFactory = new DaoProvider(this, (byte) 0);
        this.appRuleDao = new ay2(appRuleFactory);
        DaoProvider stateFactory = new DaoProvider(this, (byte) 15);
        this.stateDao = new ay2(stateFactory);
        DaoProvider domainFactory = new DaoProvider(this, (byte) 16);
        this.domainDao = new ay2(domainFactory);
        DaoProvider accessFactory = new DaoProvider(this, (byte) 1);
        this.accessDao = new ay2(accessFactory);
        DaoProvider moduleFactory = new DaoProvider(this, (byte) 2);
        this.moduleDao = new ay2(moduleFactory);
        DaoProvider dnsFactory = new DaoProvider(this, (byte) 3);
        this.dnsDao = new ay2(dnsFactory);
        DaoProvider settingsFactory = new DaoProvider(this, (byte) 4);
        this.settingsDao = new ay2(settingsFactory);
        DaoProvider urlHitFactory = new DaoProvider(this, (byte) 5);
        this.urlHitDao = new ay2(urlHitFactory);
        DaoProvider moduleBlockFactory = new DaoProvider(this, (byte) 6);
        this.moduleBlockDao = new ay2(moduleBlockFactory);
        DaoProvider fallbackFactory = new DaoProvider(this, (byte) 7);
        this.fallbackDao = new ay2(fallbackFactory);
        DaoProvider powerFactory = new DaoProvider(this, (byte) 8);
        this.powerDao = new ay2(powerFactory);
        DaoProvider trafficFactory = new DaoProvider(this, (byte) 9);
        this.trafficDao = new ay2(trafficFactory);
        DaoProvider premiumFactory = new DaoProvider(this, (byte) 10);
        this.premiumDao = new ay2(premiumFactory);
        DaoProvider entryFactory = new DaoProvider(this, (byte) 11);
        this.entryDao = new ay2(entryFactory);
        DaoProvider runtimeFactory = new DaoProvider(this, (byte) 12);
        this.runtimeDao = new ay2(runtimeFactory);
        DaoProvider captureFactory = new DaoProvider(this, (byte) 13);
        this.captureDao = new ay2(captureFactory);
        DaoProvider mitmFactory = new DaoProvider(this, (byte) 14);
        this.mitmDao = new ay2(mitmFactory);
    }

    @Override
    public final SettingsDao getSettingsDao() {
        // Every getter follows this pattern: read the value held by the matching ay2 field, then
        // cast it. A provider that yields another type fails here, not at construction.
        return (SettingsDao) this.settingsDao.getValue();
    }

    @Override
    public final ModuleTableDao getModuleDao() {
        return (ModuleTableDao) this.moduleDao.getValue();
    }

    @Override
    public final StatsStore getTrafficDao() {
        return (StatsStore) this.trafficDao.getValue();
    }

    @Override
    public final List b(LinkedHashMap map) {
        return new ArrayList();
    }

    @Override
    public final j31 c() {
        LinkedHashMap map = new LinkedHashMap();
        LinkedHashMap map2 = new LinkedHashMap();
        String[] strArr = {"app_rules", "modules", "daily_traffic", "access_history", "runtime_state", "dns_settings", "runtime_dns", "domain_traffic", "module_blocks", "mitm_settings", "mitm_apps", "url_hits", "power_settings", "capture_settings", "capture_entries", "deep_fallback", "premium_state"};
        return new j31(this, map, map2, strArr);
    }

    @Override
    public final kd2 d() {
        return new ClearDeckSchemaDelegate(this);
    }

    @Override
    public final Set g() {
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap h() {
        LinkedHashMap map = new LinkedHashMap();
        KClass rulesetKey = cb2.a(RulesetDao.class);
        List emptyList = EmptyList.INSTANCE;
        map.put(rulesetKey, emptyList);
        map.put(cb2.a(ProviderDao.class), emptyList);
        map.put(cb2.a(StatsStore.class), emptyList);
        map.put(cb2.a(HistoryStore.class), emptyList);
        map.put(cb2.a(ModuleTableDao.class), emptyList);
        map.put(cb2.a(DnsDao.class), emptyList);
        map.put(cb2.a(SettingsDao.class), emptyList);
        map.put(cb2.a(DomainStore.class), emptyList);
        map.put(cb2.a(ModuleStore.class), emptyList);
        map.put(cb2.a(ConfigDao.class), emptyList);
        map.put(cb2.a(SelectedDao.class), emptyList);
        map.put(cb2.a(UrlHitStore.class), emptyList);
        map.put(cb2.a(PremiumDao.class), emptyList);
        map.put(cb2.a(ModuleStateDao.class), emptyList);
        map.put(cb2.a(ModuleDao.class), emptyList);
        map.put(cb2.a(StateHolder.class), emptyList);
        map.put(cb2.a(ExclusionDao.class), emptyList);
        return map;
    }

    @Override
    public final HistoryStore getAccessDao() {
        return (HistoryStore) this.accessDao.getValue();
    }

    @Override
    public final RulesetDao getAppRuleDao() {
        return (RulesetDao) this.appRuleDao.getValue();
    }

    @Override
    public final StateHolder getCaptureDao() {
        return (StateHolder) this.captureDao.getValue();
    }

    @Override
    public final ModuleDao getRuntimeDao() {
        return (ModuleDao) this.runtimeDao.getValue();
    }

    @Override
    public final DomainStore getDomainDao() {
        return (DomainStore) this.domainDao.getValue();
    }

    @Override
    public final ExclusionDao getMitmDao() {
        return (ExclusionDao) this.mitmDao.getValue();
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
    public final ModuleStateDao getPowerDao() {
        return (ModuleStateDao) this.powerDao.getValue();
    }

    @Override
    public final ConfigDao getFallbackDao() {
        return (ConfigDao) this.fallbackDao.getValue();
    }

    @Override
    public final ModuleStore getModuleBlockDao() {
        return (ModuleStore) this.moduleBlockDao.getValue();
    }

    @Override
    public final ProviderDao getStateDao() {
        return (ProviderDao) this.stateDao.getValue();
    }

    @Override
    public final PremiumDao getPremiumDao() {
        return (PremiumDao) this.premiumDao.getValue();
    }

    @Override
    public final SelectedDao getEntryDao() {
        return (SelectedDao) this.entryDao.getValue();
    }
}
