package unnamed

import com.belmeno.cleardeck.data.db.ClearDeckDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** A bundled module's row to seed: its id, display name and catalog position. */
data class ModuleSeed(val id: String, val displayName: String, val sortOrder: Int)

/** The module table as RulesUpdater reaches it. */
fun ClearDeckDatabase.moduleDao(): ModuleTableDao = getModuleDao()

/** The row's source ("bundled" or where an imported module came from). */
val ModuleConfig.origin: String get() = source

/** The row's display name. */
val ModuleConfig.title: String get() = name

/** The row's behavior id (see [RuleBehavior]). */
val ModuleConfig.kind: String get() = behavior

/** The row's provider file, relative to the files directory. */
val ModuleConfig.filePath: String get() = providerPath

/** The version of the online copy installed for a bundled module, or null. */
val ModuleConfig.artifactRef: String? get() = remoteVersion

/** When the online copy was installed, or 0. */
val ModuleConfig.installedAt: Long get() = remoteUpdatedAt

/**
 * Inserts a row for every bundled module that has none, in catalog order, and drops bundled rows
 * the catalog no longer lists. A new row is on for a free domain module and off otherwise (a
 * premium module is turned on by the trial, a URL module needs deep inspection).
 */
suspend fun seedModules(dao: ModuleTableDao, seeds: List<ModuleSeed>) {
    val existing = dao.list()
    val known = existing.map { it.id }.toSet()
    for (seed in seeds.sortedBy { it.sortOrder }) {
        if (seed.id in known) continue
        val spec = RuleCatalog.findEntry(seed.id)
        val enabled = spec?.sourceType == SourceType.DOMAIN && seed.id !in SubscriptionRules.activeStatuses
        dao.upsert(
            ModuleConfig(
                seed.id, seed.displayName, enabled, "bundled", RuleAction.BLOCK.name, RuleBehavior.DOMAIN.id,
                RuleFormat.TEXT.id, 0, "", "", 0L, null, 0L,
            ),
        )
    }
    val ids = seeds.map { it.id }.toSet()
    for (row in existing) {
        if (row.source == "bundled" && row.id !in ids) dao.delete(row.id)
    }
}

/** RulesUpdater's name for [seedModules]. */
suspend fun ModuleTableDao.reconcile(seeds: List<ModuleSeed>) = seedModules(this, seeds)

suspend fun ModuleTableDao.findModule(id: String): ModuleConfig? = get(id)

/** Records that [version] of a bundled module was installed online at [installedAt]. */
suspend fun ModuleTableDao.markInstalled(version: String, installedAt: Long, id: String) {
    val row = get(id) ?: return
    upsert(row.copy(remoteVersion = version, remoteUpdatedAt = installedAt))
}

/** Forgets the online copy of a bundled module. */
suspend fun ModuleTableDao.clearInstall(id: String) = clearRemoteVersion(id)

/** Every module, again after each change of the table. */
fun observeAll(dao: ModuleTableDao): Flow<List<ModuleConfig>> =
    dao.db.invalidationTracker.createFlow("modules").map { dao.list() }

/** The deep-inspection policy (mitm_settings), again after each change. */
fun observePolicy(dao: MitmSettingsDao): Flow<InspectionPolicy?> =
    dao.db.invalidationTracker.createFlow("mitm_settings").map { dao.get() }

/** The user rules (app_rules), again after each change. */
fun observeUserRules(dao: AppRuleDao): Flow<List<AppRule>> =
    dao.db.invalidationTracker.createFlow("app_rules").map { dao.list() }
