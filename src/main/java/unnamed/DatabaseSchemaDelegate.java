/*
 * Defines the SQLite schema of a Room database twice: once as SQL text that builds the tables, and
 * once as Room TableInfo descriptions that an opened database is checked against. createAllTables
 * issues a CREATE statement for each of seventeen tables and their four indices, then writes a row
 * into room_master_table. dropAllTables removes the same seventeen tables. validateSchema builds
 * the expected layout of each table in the same order, reads the live layout from the connection
 * and stops at the first table that differs. A change to any CREATE statement must be mirrored in
 * the matching Column or Index declarations, or validation fails for that table.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.TableInfo;

/**
 * Abstract, although every method shown has a body. The constructor hands version and both hashes
 * to RoomOpenDelegateBase and also keeps them in this class's own public final fields.
 */
public abstract class DatabaseSchemaDelegate extends RoomOpenDelegateBase {
    /**
     * These three fields are assigned once in the constructor, from the same arguments given to
     * the superclass, and cannot change afterwards.
     */
    public final int version;
    public final String identityHash;
    public final String legacyIdentityHash;

    public DatabaseSchemaDelegate(int version, String identityHash, String legacyIdentityHash) {
        // Java requires the superclass constructor to run first, so the fields below are assigned
        // only after RoomOpenDelegateBase has been built with the same three values.
        super(version, identityHash, legacyIdentityHash);
        this.version = version;
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    /**
     * Each statement carries IF NOT EXISTS, so a repeated call creates only the tables and indices
     * that are missing and leaves existing rows in place. A table that already exists with
     * different columns is not altered here; validateSchema is what reports that case.
     */
    public void createAllTables(SchemaConnection database) {
        // Calling getClass on the connection makes a null argument fail at once with
        // NullPointerException, before any SQL is passed to FlowLabeler.execSql.
        database.getClass();
        // rowId is the only primary key column and is AUTOINCREMENT, so rows are told apart by
        // rowId alone; two rules with the same packageName, host, action and scope can coexist.
        FlowLabeler.execSql(database, "CREATE TABLE IF NOT EXISTS `app_rules` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageName` TEXT NOT NULL, `host` TEXT NOT NULL, `action` TEXT NOT NULL, `scope` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)");
        // Each index is created after its table, because CREATE INDEX needs the table to exist.
        // Its name, its column and the fact that it is not UNIQUE must match the TableInfo.Index
        // that validateSchema expects for app_rules.
        FlowLabeler.execSql(database, "CREATE INDEX IF NOT EXISTS `index_app_rules_packageName` ON `app_rules` (`packageName`)");
        // Most modules columns have DEFAULT clauses, and validateSchema compares each default as
        // text. For example, DEFAULT 'BLOCK' here pairs with the expected default "'BLOCK'",
        // quotes included. remoteVersion is the only column without NOT NULL.
        FlowLabeler.execSql(database, "CREATE TABLE IF NOT EXISTS `modules` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `source` TEXT NOT NULL, `action` TEXT NOT NULL DEFAULT 'BLOCK', `behavior` TEXT NOT NULL DEFAULT 'domain', `format` TEXT NOT NULL DEFAULT 'yaml', `ruleCount` INTEGER NOT NULL DEFAULT 0, `providerPath` TEXT NOT NULL DEFAULT '', `url` TEXT NOT NULL DEFAULT '', `updatedAt` INTEGER NOT NULL DEFAULT 0, `remoteVersion` TEXT, `remoteUpdatedAt` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        // The composite key (day, packageName) allows one row per package per day. Its order gives
        // day key position 1 and packageName position 2 in validateSchema.
        FlowLabeler.execSql(database, "CREATE TABLE IF NOT EXISTS `daily_traffic` (`day` TEXT NOT NULL, `packageName` TEXT NOT NULL, `upload` INTEGER NOT NULL, `download` INTEGER NOT NULL, `blocked` INTEGER NOT NULL, PRIMARY KEY(`day`, `packageName`))");
        // The key (packageName, host, day) allows one row per package, host and day. upload and
        // download default to 0 here, and validateSchema expects that default as the text "0".
        FlowLabeler.execSql(database, "CREATE TABLE IF NOT EXISTS `access_history` (`packageName` TEXT NOT NULL, `host` TEXT NOT NULL, `day` TEXT NOT NULL, `attempts` INTEGER NOT NULL, `blockedCount` INTEGER NOT NULL, `lastSeen` INTEGER NOT NULL, `upload` INTEGER NOT NULL DEFAULT 0, `download` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`packageName`, `host`, `day`))");
        // A non-unique index on access_history.day, named exactly as validateSchema expects.
        FlowLabeler.execSql(database, "CREATE INDEX IF NOT EXISTS `index_access_history_day` ON `access_history` (`day`)");
        // runtime_state is keyed only by its INTEGER id column, and every column is NOT NULL with
        // no default, so an insert must supply all six values.
        FlowLabeler.execSql(database, "CREATE TABLE IF NOT EXISTS `runtime_state` (`id` INTEGER NOT NULL, `running` INTEGER NOT NULL, `endpoint` TEXT NOT NULL, `secret` TEXT NOT NULL, `startedAt` INTEGER NOT NULL, `stopReason` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // publicEnabled defaults to 1, which validateSchema checks as the default text "1".
        FlowLabeler.execSql(database, "CREATE TABLE IF NOT EXISTS `dns_settings` (`id` INTEGER NOT NULL, `encryptedEnabled` INTEGER NOT NULL, `encryptedUrl` TEXT NOT NULL, `publicEnabled` INTEGER NOT NULL DEFAULT 1, `publicServers` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`))");
        FlowLabeler.execSql(database, "CREATE TABLE IF NOT EXISTS `runtime_dns` (`id` INTEGER NOT NULL, `servers` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The three-column key (day, packageName, host) allows one row per host per package per
        // day.
        FlowLabeler.execSql(database, "CREATE TABLE IF NOT EXISTS `domain_traffic` (`day` TEXT NOT NULL, `packageName` TEXT NOT NULL, `host` TEXT NOT NULL, `upload` INTEGER NOT NULL, `download` INTEGER NOT NULL, `connections` INTEGER NOT NULL, PRIMARY KEY(`day`, `packageName`, `host`))");
        // The key covers four columns, so one row exists per day, package, moduleId and host.
        // count is outside the key.
        FlowLabeler.execSql(database, "CREATE TABLE IF NOT EXISTS `module_blocks` (`day` TEXT NOT NULL, `packageName` TEXT NOT NULL, `moduleId` TEXT NOT NULL, `host` TEXT NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`day`, `packageName`, `moduleId`, `host`))");
        FlowLabeler.execSql(database, "CREATE TABLE IF NOT EXISTS `mitm_settings` (`id` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `wifiOnly` INTEGER NOT NULL, `bodyLimitBytes` INTEGER NOT NULL, `appsMode` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The only column is the primary key, so a package name can appear at most once.
        FlowLabeler.execSql(database, "CREATE TABLE IF NOT EXISTS `mitm_apps` (`packageName` TEXT NOT NULL, PRIMARY KEY(`packageName`))");
        // The key has five columns but leaves out rule. A second row with the same day,
        // packageName, moduleId, host and url conflicts even when its rule differs.
        FlowLabeler.execSql(database, "CREATE TABLE IF NOT EXISTS `url_hits` (`day` TEXT NOT NULL, `packageName` TEXT NOT NULL, `moduleId` TEXT NOT NULL, `host` TEXT NOT NULL, `url` TEXT NOT NULL, `rule` TEXT NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`day`, `packageName`, `moduleId`, `host`, `url`))");
        FlowLabeler.execSql(database, "CREATE TABLE IF NOT EXISTS `power_settings` (`id` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        FlowLabeler.execSql(database, "CREATE TABLE IF NOT EXISTS `capture_settings` (`id` INTEGER NOT NULL, `packageName` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // rowId is AUTOINCREMENT and is the only key column. None of the fifteen columns has a
        // default and all are NOT NULL, so every insert must supply each non-key value.
        FlowLabeler.execSql(database, "CREATE TABLE IF NOT EXISTS `capture_entries` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionId` INTEGER NOT NULL, `ts` INTEGER NOT NULL, `layer` TEXT NOT NULL, `packageName` TEXT NOT NULL, `host` TEXT NOT NULL, `url` TEXT NOT NULL, `method` TEXT NOT NULL, `status` INTEGER NOT NULL, `reqBytes` INTEGER NOT NULL, `respBytes` INTEGER NOT NULL, `network` TEXT NOT NULL, `blocked` INTEGER NOT NULL, `reqHeaders` TEXT NOT NULL, `resHeaders` TEXT NOT NULL)");
        // A single-column index on ts, created after capture_entries exists.
        FlowLabeler.execSql(database, "CREATE INDEX IF NOT EXISTS `index_capture_entries_ts` ON `capture_entries` (`ts`)");
        // A two-column index with packageName first and ts second. validateSchema expects the same
        // column order, each ASC.
        FlowLabeler.execSql(database, "CREATE INDEX IF NOT EXISTS `index_capture_entries_packageName_ts` ON `capture_entries` (`packageName`, `ts`)");
        // Only packageName is the key, so each package holds at most one deep_fallback row
        // whatever its host.
        FlowLabeler.execSql(database, "CREATE TABLE IF NOT EXISTS `deep_fallback` (`packageName` TEXT NOT NULL, `host` TEXT NOT NULL, `since` INTEGER NOT NULL, PRIMARY KEY(`packageName`))");
        // expiresAt, planType and productId have no NOT NULL, and validateSchema expects exactly
        // these three premium_state columns to be nullable.
        FlowLabeler.execSql(database, "CREATE TABLE IF NOT EXISTS `premium_state` (`id` INTEGER NOT NULL, `required` INTEGER NOT NULL, `state` TEXT NOT NULL, `expiresAt` INTEGER, `planType` TEXT, `productId` TEXT, `verifiedAt` INTEGER NOT NULL, `trialStartedAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table is created last and uses unquoted names. It is not among the tables
        // that dropAllTables removes or that validateSchema checks.
        FlowLabeler.execSql(database, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 combined with INSERT OR REPLACE keeps a single row, so calling
        // createAllTables again overwrites that row rather than adding a second one.
        FlowLabeler.execSql(database, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '86cb1921a2576c22377016aff4306f89')");
    }

    /**
     * IF EXISTS lets this run even when some tables are already gone. SQLite drops a table's
     * indices along with it, so no DROP INDEX is issued. room_master_table is not in this list, so
     * its row stays after this method returns.
     */
    public void dropAllTables(SchemaConnection database) {
        // Null check on the connection, done before any DROP statement is passed on.
        database.getClass();
        FlowLabeler.execSql(database, "DROP TABLE IF EXISTS `app_rules`");
        FlowLabeler.execSql(database, "DROP TABLE IF EXISTS `modules`");
        FlowLabeler.execSql(database, "DROP TABLE IF EXISTS `daily_traffic`");
        FlowLabeler.execSql(database, "DROP TABLE IF EXISTS `access_history`");
        FlowLabeler.execSql(database, "DROP TABLE IF EXISTS `runtime_state`");
        FlowLabeler.execSql(database, "DROP TABLE IF EXISTS `dns_settings`");
        FlowLabeler.execSql(database, "DROP TABLE IF EXISTS `runtime_dns`");
        FlowLabeler.execSql(database, "DROP TABLE IF EXISTS `domain_traffic`");
        FlowLabeler.execSql(database, "DROP TABLE IF EXISTS `module_blocks`");
        FlowLabeler.execSql(database, "DROP TABLE IF EXISTS `mitm_settings`");
        FlowLabeler.execSql(database, "DROP TABLE IF EXISTS `mitm_apps`");
        FlowLabeler.execSql(database, "DROP TABLE IF EXISTS `url_hits`");
        FlowLabeler.execSql(database, "DROP TABLE IF EXISTS `power_settings`");
        FlowLabeler.execSql(database, "DROP TABLE IF EXISTS `capture_settings`");
        FlowLabeler.execSql(database, "DROP TABLE IF EXISTS `capture_entries`");
        FlowLabeler.execSql(database, "DROP TABLE IF EXISTS `deep_fallback`");
        FlowLabeler.execSql(database, "DROP TABLE IF EXISTS `premium_state`");
    }

    /**
     * Does nothing except fail with NullPointerException on a null connection.
     */
    public void onCreate(SchemaConnection database) {
        database.getClass();
    }

    /**
     * On a null connection the getClass call throws NullPointerException before the
     * IllegalStateException below is reached.
     */
    public void onDowngrade(SchemaConnection database) {
        database.getClass();
        // Every non-null call ends here with an IllegalStateException, so no downgrade work runs
        // through this method.
        throw new IllegalStateException("NOP delegate should never be called");
    }

    /**
     * Like onCreate, only the null check runs.
     */
    public void onOpen(SchemaConnection database) {
        database.getClass();
    }

    /**
     * Throws in every case: NullPointerException for a null connection, IllegalStateException
     * otherwise, so no upgrade path runs here.
     */
    public void onUpgrade(SchemaConnection database) {
        database.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    // Compares each expected table layout with the one found in the database; the first mismatch is reported.
    public RoomOpenDelegate.ValidationResult validateSchema(SchemaConnection database) {
        // Null check before TableInfo.read touches the connection.
        database.getClass();
        // Each map key is the name of the column it describes. The column set must match the
        // CREATE statement for app_rules exactly, because an extra or missing column in the
        // database makes the tables unequal.
        Map appRulesColumns = new LinkedHashMap();
        // The arguments after the type are notNull, the primary key position and the default text.
        // rowId is the sole key column, so its position is 1; every other app_rules column has 0
        // because it is outside the key.
        appRulesColumns.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 1, null, 1));
        appRulesColumns.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 0, null, 1));
        appRulesColumns.put("host", new TableInfo.Column("host", "TEXT", true, 0, null, 1));
        appRulesColumns.put("action", new TableInfo.Column("action", "TEXT", true, 0, null, 1));
        appRulesColumns.put("scope", new TableInfo.Column("scope", "TEXT", true, 0, null, 1));
        appRulesColumns.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        // An empty foreign key set matches the DDL, which declares no FOREIGN KEY clauses, so a
        // table found with any foreign key would not match.
        LinkedHashSet appRulesForeignKeys = new LinkedHashSet();
        LinkedHashSet appRulesIndices = new LinkedHashSet();
        // The expected index is non-unique, covers packageName only and sorts ASC, mirroring the
        // CREATE INDEX statement for app_rules.
        appRulesIndices.add(new TableInfo.Index("index_app_rules_packageName", false, CollectionsKt.listOf("packageName"), CollectionsKt.listOf("ASC")));
        TableInfo appRulesExpected = new TableInfo("app_rules", appRulesColumns, appRulesForeignKeys, appRulesIndices);
        // TableInfo.read gets the layout that actually exists in the connected database, including
        // its columns, foreign keys and indices.
        TableInfo appRulesFound = TableInfo.read(database, "app_rules");
        // A mismatch returns at once, so tables later in this method are not read at all; a
        // database with several wrong tables reports only the first one.
        if (!appRulesExpected.equals(appRulesFound)) {
            // The failure message names the table and its entity class, followed by the expected
            // and the found layouts, which makes the differing column or index visible in the
            // text.
            return new RoomOpenDelegate.ValidationResult(false, "app_rules(com.belmeno.cleardeck.data.entities.AppRuleEntity).\n Expected:\n" + appRulesExpected + "\n Found:\n" + appRulesFound);
        }
        Map modulesColumns = new LinkedHashMap();
        modulesColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        modulesColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        modulesColumns.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, 1));
        modulesColumns.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, 1));
        // Defaults are stored as the SQL literal text. For example, 'BLOCK' is kept in its single
        // quotes so that it compares equal to the DEFAULT 'BLOCK' clause read back from the
        // database.
        modulesColumns.put("action", new TableInfo.Column("action", "TEXT", true, 0, "'BLOCK'", 1));
        modulesColumns.put("behavior", new TableInfo.Column("behavior", "TEXT", true, 0, "'domain'", 1));
        modulesColumns.put("format", new TableInfo.Column("format", "TEXT", true, 0, "'yaml'", 1));
        modulesColumns.put("ruleCount", new TableInfo.Column("ruleCount", "INTEGER", true, 0, "0", 1));
        modulesColumns.put("providerPath", new TableInfo.Column("providerPath", "TEXT", true, 0, "''", 1));
        modulesColumns.put("url", new TableInfo.Column("url", "TEXT", true, 0, "''", 1));
        modulesColumns.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, "0", 1));
        // notNull is false only for remoteVersion, matching the one modules column created without
        // NOT NULL.
        modulesColumns.put("remoteVersion", new TableInfo.Column("remoteVersion", "TEXT", false, 0, null, 1));
        modulesColumns.put("remoteUpdatedAt", new TableInfo.Column("remoteUpdatedAt", "INTEGER", true, 0, "0", 1));
        LinkedHashSet modulesForeignKeys = new LinkedHashSet();
        LinkedHashSet modulesIndices = new LinkedHashSet();
        // The modules index set stays empty because createAllTables creates no index on this
        // table.
        TableInfo modulesExpected = new TableInfo("modules", modulesColumns, modulesForeignKeys, modulesIndices);
        TableInfo modulesFound = TableInfo.read(database, "modules");
        if (!modulesExpected.equals(modulesFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "modules(com.belmeno.cleardeck.data.entities.ModuleEntity).\n Expected:\n" + modulesExpected + "\n Found:\n" + modulesFound);
        }
        Map dailyTrafficColumns = new LinkedHashMap();
        // Positions follow the order inside PRIMARY KEY(`day`, `packageName`): day is 1,
        // packageName is 2. Swapping either the key order in the DDL or these numbers makes
        // validation fail.
        dailyTrafficColumns.put("day", new TableInfo.Column("day", "TEXT", true, 1, null, 1));
        dailyTrafficColumns.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 2, null, 1));
        dailyTrafficColumns.put("upload", new TableInfo.Column("upload", "INTEGER", true, 0, null, 1));
        dailyTrafficColumns.put("download", new TableInfo.Column("download", "INTEGER", true, 0, null, 1));
        dailyTrafficColumns.put("blocked", new TableInfo.Column("blocked", "INTEGER", true, 0, null, 1));
        LinkedHashSet dailyTrafficForeignKeys = new LinkedHashSet();
        LinkedHashSet dailyTrafficIndices = new LinkedHashSet();
        TableInfo dailyTrafficExpected = new TableInfo("daily_traffic", dailyTrafficColumns, dailyTrafficForeignKeys, dailyTrafficIndices);
        TableInfo dailyTrafficFound = TableInfo.read(database, "daily_traffic");
        if (!dailyTrafficExpected.equals(dailyTrafficFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "daily_traffic(com.belmeno.cleardeck.data.entities.DailyTrafficEntity).\n Expected:\n" + dailyTrafficExpected + "\n Found:\n" + dailyTrafficFound);
        }
        Map accessHistoryColumns = new LinkedHashMap();
        // access_history numbers its key columns in the order packageName 1, host 2, day 3,
        // matching its PRIMARY KEY clause.
        accessHistoryColumns.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 1, null, 1));
        accessHistoryColumns.put("host", new TableInfo.Column("host", "TEXT", true, 2, null, 1));
        accessHistoryColumns.put("day", new TableInfo.Column("day", "TEXT", true, 3, null, 1));
        accessHistoryColumns.put("attempts", new TableInfo.Column("attempts", "INTEGER", true, 0, null, 1));
        accessHistoryColumns.put("blockedCount", new TableInfo.Column("blockedCount", "INTEGER", true, 0, null, 1));
        accessHistoryColumns.put("lastSeen", new TableInfo.Column("lastSeen", "INTEGER", true, 0, null, 1));
        // The expected default "0" pairs with DEFAULT 0 on upload; download below follows the same
        // rule.
        accessHistoryColumns.put("upload", new TableInfo.Column("upload", "INTEGER", true, 0, "0", 1));
        accessHistoryColumns.put("download", new TableInfo.Column("download", "INTEGER", true, 0, "0", 1));
        LinkedHashSet accessHistoryForeignKeys = new LinkedHashSet();
        LinkedHashSet accessHistoryIndices = new LinkedHashSet();
        // This index sits on day, which is also the third key column. It is declared separately
        // because the CREATE INDEX statement creates it separately.
        accessHistoryIndices.add(new TableInfo.Index("index_access_history_day", false, CollectionsKt.listOf("day"), CollectionsKt.listOf("ASC")));
        TableInfo accessHistoryExpected = new TableInfo("access_history", accessHistoryColumns, accessHistoryForeignKeys, accessHistoryIndices);
        TableInfo accessHistoryFound = TableInfo.read(database, "access_history");
        if (!accessHistoryExpected.equals(accessHistoryFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "access_history(com.belmeno.cleardeck.data.entities.AccessHistoryEntity).\n Expected:\n" + accessHistoryExpected + "\n Found:\n" + accessHistoryFound);
        }
        Map runtimeStateColumns = new LinkedHashMap();
        // id is the sole key column, so it has position 1, and the other runtime_state columns
        // have 0.
        runtimeStateColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        runtimeStateColumns.put("running", new TableInfo.Column("running", "INTEGER", true, 0, null, 1));
        runtimeStateColumns.put("endpoint", new TableInfo.Column("endpoint", "TEXT", true, 0, null, 1));
        runtimeStateColumns.put("secret", new TableInfo.Column("secret", "TEXT", true, 0, null, 1));
        runtimeStateColumns.put("startedAt", new TableInfo.Column("startedAt", "INTEGER", true, 0, null, 1));
        runtimeStateColumns.put("stopReason", new TableInfo.Column("stopReason", "TEXT", true, 0, null, 1));
        LinkedHashSet runtimeStateForeignKeys = new LinkedHashSet();
        LinkedHashSet runtimeStateIndices = new LinkedHashSet();
        TableInfo runtimeStateExpected = new TableInfo("runtime_state", runtimeStateColumns, runtimeStateForeignKeys, runtimeStateIndices);
        TableInfo runtimeStateFound = TableInfo.read(database, "runtime_state");
        if (!runtimeStateExpected.equals(runtimeStateFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "runtime_state(com.belmeno.cleardeck.data.entities.RuntimeStateEntity).\n Expected:\n" + runtimeStateExpected + "\n Found:\n" + runtimeStateFound);
        }
        Map dnsSettingsColumns = new LinkedHashMap();
        dnsSettingsColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        dnsSettingsColumns.put("encryptedEnabled", new TableInfo.Column("encryptedEnabled", "INTEGER", true, 0, null, 1));
        dnsSettingsColumns.put("encryptedUrl", new TableInfo.Column("encryptedUrl", "TEXT", true, 0, null, 1));
        // publicEnabled expects the default text "1", matching DEFAULT 1 in the dns_settings DDL.
        dnsSettingsColumns.put("publicEnabled", new TableInfo.Column("publicEnabled", "INTEGER", true, 0, "1", 1));
        dnsSettingsColumns.put("publicServers", new TableInfo.Column("publicServers", "TEXT", true, 0, "''", 1));
        LinkedHashSet dnsSettingsForeignKeys = new LinkedHashSet();
        LinkedHashSet dnsSettingsIndices = new LinkedHashSet();
        TableInfo dnsSettingsExpected = new TableInfo("dns_settings", dnsSettingsColumns, dnsSettingsForeignKeys, dnsSettingsIndices);
        TableInfo dnsSettingsFound = TableInfo.read(database, "dns_settings");
        if (!dnsSettingsExpected.equals(dnsSettingsFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "dns_settings(com.belmeno.cleardeck.data.entities.DnsSettingsEntity).\n Expected:\n" + dnsSettingsExpected + "\n Found:\n" + dnsSettingsFound);
        }
        Map runtimeDnsColumns = new LinkedHashMap();
        // runtime_dns has just two columns. The id key must be INTEGER and servers must be
        // non-null TEXT for the layouts to match.
        runtimeDnsColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        runtimeDnsColumns.put("servers", new TableInfo.Column("servers", "TEXT", true, 0, null, 1));
        LinkedHashSet runtimeDnsForeignKeys = new LinkedHashSet();
        LinkedHashSet runtimeDnsIndices = new LinkedHashSet();
        TableInfo runtimeDnsExpected = new TableInfo("runtime_dns", runtimeDnsColumns, runtimeDnsForeignKeys, runtimeDnsIndices);
        TableInfo runtimeDnsFound = TableInfo.read(database, "runtime_dns");
        if (!runtimeDnsExpected.equals(runtimeDnsFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "runtime_dns(com.belmeno.cleardeck.data.entities.RuntimeDnsEntity).\n Expected:\n" + runtimeDnsExpected + "\n Found:\n" + runtimeDnsFound);
        }
        Map domainTrafficColumns = new LinkedHashMap();
        // domain_traffic has key positions 1 to 3 for day, packageName and host, in the order of
        // its PRIMARY KEY clause.
        domainTrafficColumns.put("day", new TableInfo.Column("day", "TEXT", true, 1, null, 1));
        domainTrafficColumns.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 2, null, 1));
        domainTrafficColumns.put("host", new TableInfo.Column("host", "TEXT", true, 3, null, 1));
        domainTrafficColumns.put("upload", new TableInfo.Column("upload", "INTEGER", true, 0, null, 1));
        domainTrafficColumns.put("download", new TableInfo.Column("download", "INTEGER", true, 0, null, 1));
        domainTrafficColumns.put("connections", new TableInfo.Column("connections", "INTEGER", true, 0, null, 1));
        LinkedHashSet domainTrafficForeignKeys = new LinkedHashSet();
        LinkedHashSet domainTrafficIndices = new LinkedHashSet();
        TableInfo domainTrafficExpected = new TableInfo("domain_traffic", domainTrafficColumns, domainTrafficForeignKeys, domainTrafficIndices);
        TableInfo domainTrafficFound = TableInfo.read(database, "domain_traffic");
        if (!domainTrafficExpected.equals(domainTrafficFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "domain_traffic(com.belmeno.cleardeck.data.entities.DomainTrafficEntity).\n Expected:\n" + domainTrafficExpected + "\n Found:\n" + domainTrafficFound);
        }
        Map moduleBlocksColumns = new LinkedHashMap();
        // module_blocks has key positions 1 to 4 for day, packageName, moduleId and host. count
        // has 0 because it is outside the key.
        moduleBlocksColumns.put("day", new TableInfo.Column("day", "TEXT", true, 1, null, 1));
        moduleBlocksColumns.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 2, null, 1));
        moduleBlocksColumns.put("moduleId", new TableInfo.Column("moduleId", "TEXT", true, 3, null, 1));
        moduleBlocksColumns.put("host", new TableInfo.Column("host", "TEXT", true, 4, null, 1));
        moduleBlocksColumns.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1));
        LinkedHashSet moduleBlocksForeignKeys = new LinkedHashSet();
        LinkedHashSet moduleBlocksIndices = new LinkedHashSet();
        TableInfo moduleBlocksExpected = new TableInfo("module_blocks", moduleBlocksColumns, moduleBlocksForeignKeys, moduleBlocksIndices);
        TableInfo moduleBlocksFound = TableInfo.read(database, "module_blocks");
        if (!moduleBlocksExpected.equals(moduleBlocksFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "module_blocks(com.belmeno.cleardeck.data.entities.ModuleBlockEntity).\n Expected:\n" + moduleBlocksExpected + "\n Found:\n" + moduleBlocksFound);
        }
        Map mitmSettingsColumns = new LinkedHashMap();
        // mitm_settings mirrors its CREATE statement: id is the sole key column and every column
        // is NOT NULL with no default.
        mitmSettingsColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        mitmSettingsColumns.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, 1));
        mitmSettingsColumns.put("wifiOnly", new TableInfo.Column("wifiOnly", "INTEGER", true, 0, null, 1));
        mitmSettingsColumns.put("bodyLimitBytes", new TableInfo.Column("bodyLimitBytes", "INTEGER", true, 0, null, 1));
        mitmSettingsColumns.put("appsMode", new TableInfo.Column("appsMode", "TEXT", true, 0, null, 1));
        LinkedHashSet mitmSettingsForeignKeys = new LinkedHashSet();
        LinkedHashSet mitmSettingsIndices = new LinkedHashSet();
        TableInfo mitmSettingsExpected = new TableInfo("mitm_settings", mitmSettingsColumns, mitmSettingsForeignKeys, mitmSettingsIndices);
        TableInfo mitmSettingsFound = TableInfo.read(database, "mitm_settings");
        if (!mitmSettingsExpected.equals(mitmSettingsFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "mitm_settings(com.belmeno.cleardeck.data.entities.MitmSettingsEntity).\n Expected:\n" + mitmSettingsExpected + "\n Found:\n" + mitmSettingsFound);
        }
        Map mitmAppsColumns = new LinkedHashMap();
        // The single column is also the whole key, so its position is 1.
        mitmAppsColumns.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 1, null, 1));
        LinkedHashSet mitmAppsForeignKeys = new LinkedHashSet();
        LinkedHashSet mitmAppsIndices = new LinkedHashSet();
        TableInfo mitmAppsExpected = new TableInfo("mitm_apps", mitmAppsColumns, mitmAppsForeignKeys, mitmAppsIndices);
        TableInfo mitmAppsFound = TableInfo.read(database, "mitm_apps");
        if (!mitmAppsExpected.equals(mitmAppsFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "mitm_apps(com.belmeno.cleardeck.data.entities.MitmAppEntity).\n Expected:\n" + mitmAppsExpected + "\n Found:\n" + mitmAppsFound);
        }
        Map urlHitsColumns = new LinkedHashMap();
        // url_hits numbers its five key columns from 1 (day) to 5 (url).
        urlHitsColumns.put("day", new TableInfo.Column("day", "TEXT", true, 1, null, 1));
        urlHitsColumns.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 2, null, 1));
        urlHitsColumns.put("moduleId", new TableInfo.Column("moduleId", "TEXT", true, 3, null, 1));
        urlHitsColumns.put("host", new TableInfo.Column("host", "TEXT", true, 4, null, 1));
        urlHitsColumns.put("url", new TableInfo.Column("url", "TEXT", true, 5, null, 1));
        // rule has position 0 because it is outside the url_hits key, even though it is NOT NULL.
        urlHitsColumns.put("rule", new TableInfo.Column("rule", "TEXT", true, 0, null, 1));
        urlHitsColumns.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1));
        LinkedHashSet urlHitsForeignKeys = new LinkedHashSet();
        LinkedHashSet urlHitsIndices = new LinkedHashSet();
        TableInfo urlHitsExpected = new TableInfo("url_hits", urlHitsColumns, urlHitsForeignKeys, urlHitsIndices);
        TableInfo urlHitsFound = TableInfo.read(database, "url_hits");
        if (!urlHitsExpected.equals(urlHitsFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "url_hits(com.belmeno.cleardeck.data.entities.UrlHitEntity).\n Expected:\n" + urlHitsExpected + "\n Found:\n" + urlHitsFound);
        }
        Map powerSettingsColumns = new LinkedHashMap();
        // power_settings expects only id as key position 1 and a non-null INTEGER enabled column.
        powerSettingsColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        powerSettingsColumns.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, 1));
        LinkedHashSet powerSettingsForeignKeys = new LinkedHashSet();
        LinkedHashSet powerSettingsIndices = new LinkedHashSet();
        TableInfo powerSettingsExpected = new TableInfo("power_settings", powerSettingsColumns, powerSettingsForeignKeys, powerSettingsIndices);
        TableInfo powerSettingsFound = TableInfo.read(database, "power_settings");
        if (!powerSettingsExpected.equals(powerSettingsFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "power_settings(com.belmeno.cleardeck.data.entities.PowerSettingsEntity).\n Expected:\n" + powerSettingsExpected + "\n Found:\n" + powerSettingsFound);
        }
        Map captureSettingsColumns = new LinkedHashMap();
        // capture_settings has packageName as a plain non-null column with position 0, unlike the
        // tables where packageName is part of the key.
        captureSettingsColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        captureSettingsColumns.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 0, null, 1));
        LinkedHashSet captureSettingsForeignKeys = new LinkedHashSet();
        LinkedHashSet captureSettingsIndices = new LinkedHashSet();
        TableInfo captureSettingsExpected = new TableInfo("capture_settings", captureSettingsColumns, captureSettingsForeignKeys, captureSettingsIndices);
        TableInfo captureSettingsFound = TableInfo.read(database, "capture_settings");
        if (!captureSettingsExpected.equals(captureSettingsFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "capture_settings(com.belmeno.cleardeck.data.entities.CaptureSettingsEntity).\n Expected:\n" + captureSettingsExpected + "\n Found:\n" + captureSettingsFound);
        }
        Map captureEntriesColumns = new LinkedHashMap();
        // rowId is the only key column of capture_entries. The other fourteen columns all have
        // position 0, are notNull and have no default.
        captureEntriesColumns.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 1, null, 1));
        captureEntriesColumns.put("sessionId", new TableInfo.Column("sessionId", "INTEGER", true, 0, null, 1));
        captureEntriesColumns.put("ts", new TableInfo.Column("ts", "INTEGER", true, 0, null, 1));
        captureEntriesColumns.put("layer", new TableInfo.Column("layer", "TEXT", true, 0, null, 1));
        captureEntriesColumns.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 0, null, 1));
        captureEntriesColumns.put("host", new TableInfo.Column("host", "TEXT", true, 0, null, 1));
        captureEntriesColumns.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        captureEntriesColumns.put("method", new TableInfo.Column("method", "TEXT", true, 0, null, 1));
        captureEntriesColumns.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        captureEntriesColumns.put("reqBytes", new TableInfo.Column("reqBytes", "INTEGER", true, 0, null, 1));
        captureEntriesColumns.put("respBytes", new TableInfo.Column("respBytes", "INTEGER", true, 0, null, 1));
        captureEntriesColumns.put("network", new TableInfo.Column("network", "TEXT", true, 0, null, 1));
        captureEntriesColumns.put("blocked", new TableInfo.Column("blocked", "INTEGER", true, 0, null, 1));
        captureEntriesColumns.put("reqHeaders", new TableInfo.Column("reqHeaders", "TEXT", true, 0, null, 1));
        captureEntriesColumns.put("resHeaders", new TableInfo.Column("resHeaders", "TEXT", true, 0, null, 1));
        LinkedHashSet captureEntriesForeignKeys = new LinkedHashSet();
        LinkedHashSet captureEntriesIndices = new LinkedHashSet();
        // A single-column index takes one-element lists for both the column names and the sort
        // orders.
        captureEntriesIndices.add(new TableInfo.Index("index_capture_entries_ts", false, CollectionsKt.listOf("ts"), CollectionsKt.listOf("ASC")));
        // In a two-column index, the column list and the order list are paired by position, so
        // packageName and ts each get ASC. Both lists must have the same length and follow the
        // column order in CREATE INDEX.
        captureEntriesIndices.add(new TableInfo.Index("index_capture_entries_packageName_ts", false, CollectionsKt.listOf(new String[]{"packageName", "ts"}), CollectionsKt.listOf(new String[]{"ASC", "ASC"})));
        TableInfo captureEntriesExpected = new TableInfo("capture_entries", captureEntriesColumns, captureEntriesForeignKeys, captureEntriesIndices);
        TableInfo captureEntriesFound = TableInfo.read(database, "capture_entries");
        if (!captureEntriesExpected.equals(captureEntriesFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "capture_entries(com.belmeno.cleardeck.data.entities.CaptureEntryEntity).\n Expected:\n" + captureEntriesExpected + "\n Found:\n" + captureEntriesFound);
        }
        Map deepFallbackColumns = new LinkedHashMap();
        // deep_fallback keys only packageName; host and since have position 0.
        deepFallbackColumns.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 1, null, 1));
        deepFallbackColumns.put("host", new TableInfo.Column("host", "TEXT", true, 0, null, 1));
        deepFallbackColumns.put("since", new TableInfo.Column("since", "INTEGER", true, 0, null, 1));
        LinkedHashSet deepFallbackForeignKeys = new LinkedHashSet();
        LinkedHashSet deepFallbackIndices = new LinkedHashSet();
        TableInfo deepFallbackExpected = new TableInfo("deep_fallback", deepFallbackColumns, deepFallbackForeignKeys, deepFallbackIndices);
        TableInfo deepFallbackFound = TableInfo.read(database, "deep_fallback");
        if (!deepFallbackExpected.equals(deepFallbackFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "deep_fallback(com.belmeno.cleardeck.data.entities.DeepFallbackEntity).\n Expected:\n" + deepFallbackExpected + "\n Found:\n" + deepFallbackFound);
        }
        Map premiumStateColumns = new LinkedHashMap();
        premiumStateColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        premiumStateColumns.put("required", new TableInfo.Column("required", "INTEGER", true, 0, null, 1));
        premiumStateColumns.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
        // expiresAt, planType and productId are the three premium_state columns expected to be
        // nullable, matching their DDL without NOT NULL.
        premiumStateColumns.put("expiresAt", new TableInfo.Column("expiresAt", "INTEGER", false, 0, null, 1));
        premiumStateColumns.put("planType", new TableInfo.Column("planType", "TEXT", false, 0, null, 1));
        premiumStateColumns.put("productId", new TableInfo.Column("productId", "TEXT", false, 0, null, 1));
        premiumStateColumns.put("verifiedAt", new TableInfo.Column("verifiedAt", "INTEGER", true, 0, null, 1));
        premiumStateColumns.put("trialStartedAt", new TableInfo.Column("trialStartedAt", "INTEGER", true, 0, null, 1));
        premiumStateColumns.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
        LinkedHashSet premiumStateForeignKeys = new LinkedHashSet();
        LinkedHashSet premiumStateIndices = new LinkedHashSet();
        TableInfo premiumStateExpected = new TableInfo("premium_state", premiumStateColumns, premiumStateForeignKeys, premiumStateIndices);
        TableInfo premiumStateFound = TableInfo.read(database, "premium_state");
        if (!premiumStateExpected.equals(premiumStateFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "premium_state(com.belmeno.cleardeck.data.entities.PremiumStateEntity).\n Expected:\n" + premiumStateExpected + "\n Found:\n" + premiumStateFound);
        }
        // Reached only when all seventeen tables match. The result is then valid and carries a
        // null message.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
