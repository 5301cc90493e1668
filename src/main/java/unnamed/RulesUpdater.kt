/*
 * Keeps downloadable rule modules in step with a remote modules.json manifest. checkForUpdates
 * first reconciles the module rows and drops installed copies, then, when forced or when the
 * stored timestamps say a check is due, runs one check at a time under a mutex. That check fetches
 * and validates the manifest and keeps the catalog modules that pass the version filter. It waits
 * on a metered network unless allowed, then downloads, verifies, writes and activates each module
 * in turn. Progress goes to updateState, and the outcome is stored as a completed or retry time
 * that decides when the next unforced check comes.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.belmeno.cleardeck.engine.bridge.RulesetConverter
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.security.MessageDigest
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

object RulesUpdater {

    /**
     * A token must start with an ASCII letter or digit and go on with letters, digits, dots,
     * underscores or hyphens, so "rules-v2.zip" passes while "../x" and "a/b" fail, keeping
     * slashes out of the download URL and the zip entry name.
     */
    private val safeName = Regex("[A-Za-z0-9][A-Za-z0-9._-]*")

    /**
     * Unknown manifest keys are ignored, but missing required fields still fail decoding and
     * become ManifestMalformed.
     */
    private val json = Json {
        ignoreUnknownKeys = true
    }

    /**
     * Held by prepareRuleState for a whole check, so two callers never download into or write the
     * same module directory at once; a second caller waits instead of being refused.
     */
    private val updateMutex = Mutex()

    /** Where modules.json and the module packages are fetched from: the setting cleardeck.rules.baseUrl, by default the update server. */
    val baseUrl: String
        get() = System.getProperty("cleardeck.rules.baseUrl") ?: "https://downloads.example/rules/"

    /**
     * The SupervisorJob keeps one failing child coroutine from cancelling its siblings or the
     * scope.
     */
    val updateScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * running is set only by prepareRuleState; status moves through FetchingManifest, Downloading
     * and Installing and back to Idle; rules holds the ids waiting for an unmetered link, emptied
     * on the NothingNewer path and by every return of installRules.
     */
    @JvmField val updateState = MutableStateFlow(UpdateCheckState(false, emptySet(), UpdateStatus.Idle))
    val updateStateFlow = updateState.asStateFlow()

    @JvmField val lastCheckState = MutableStateFlow<UpdateCheckResult?>(null)
    val lastCheckStateFlow = lastCheckState.asStateFlow()

    /**
     * force both skips the timestamp gate and is passed on as allowCellular, so a forced check
     * also downloads on a metered network; reconciliation runs on every call, even one that
     * returns SkipUpdate.
     */
    suspend fun checkForUpdates(context: Context, force: Boolean): UpdateCheckResult {
        reconcileModules(context)
        if (!force && !shouldCheckTimestamp()) return SkipUpdate

        val result = prepareRuleState(context, force)
        saveCheckTimestamp(result)
        return result
    }

    /**
     * Each stored time falls back to 0 when the store can't be read, which makes the check due.
     * Example: completed four days ago and retried thirty minutes ago gives 345,600,000 ≥
     * 259,200,000 but 1,800,000 < 3,600,000, so false.
     */
    private suspend fun shouldCheckTimestamp(): Boolean {
        val lastCompleted = runCatching {
            val store = AppContainer.getRulesCheckStore()
            StoredTimeFlow(store.app.dataStore.data, store, 1).first()
        }.getOrDefault(0L)
        val now = System.currentTimeMillis()
        // Due three days after the last completed check, and not within an hour of the last retry
        if (now - lastCompleted < 259_200_000L) return false
        val lastRetry = runCatching {
            val store = AppContainer.getRulesCheckStore()
            StoredTimeFlow(store.app.dataStore.data, store, 0).first()
        }.getOrDefault(0L)
        return now - lastCompleted >= 259_200_000L && now - lastRetry >= 3_600_000L
    }

    /**
     * Callers must hold updateMutex. Every return path leaves status for prepareRuleState to reset
     * to Idle.
     */
    private suspend fun runUpdateCheck(context: Context, allowCellular: Boolean): UpdateCheckResult {
        updateState.value = updateState.value.copy(status = UpdateStatus.FetchingManifest)

        val modules = when (val remoteManifest = fetchModuleManifest(context)) {
            // A proxy or TLS failure is reported as NetworkUnavailable, which saveCheckTimestamp stores as a
            // retry, so the next unforced check comes after an hour rather than three days.
            ManifestUnavailable -> return NetworkUnavailable
            ManifestMalformed -> return ManifestInvalid
            is ManifestModules -> remoteManifest.modules
        }

        // Keep the catalog modules whose manifest version is newer than the bundled or installed one
        val newer = modules.filter { entry ->
            if (RuleCatalog.findEntry(entry.moduleId) == null) return@filter false
            // current starts from the bundled version in the catalog's #VER= setting, an empty
            // read counting as none, and is replaced by the installed version when isVersionLess
            // ranks the two that way; the entry is kept when isVersionLess(entry.version, current)
            // holds.
            val id = entry.moduleId
            var current = if (RuleCatalog.findEntry(id) != null) {
                RuleCatalog.readSetting(id, "#VER=").takeIf { it.isNotEmpty() }
            } else {
                null
            }
            val installed = installedVersion(context, id)
            if (isVersionLess(installed, current)) current = installed
            isVersionLess(entry.version, current)
        }
        // A catalog entry is looked up again to pair it as the request's source with its manifest
        // entry.
        val eligible = newer.mapNotNullTo(ArrayList<RuleDownloadRequest>()) { entry ->
            RuleCatalog.findEntry(entry.moduleId)?.let { RuleDownloadRequest(it, entry) }
        }
        if (eligible.isEmpty()) {
            Log.i("ClearDeck", "rules update: nothing newer than what is installed", null)
            updateState.value = updateState.value.copy(rules = emptySet())
            return NothingNewer
        }

        // The waiting ids are published in updateState and returned; saveCheckTimestamp stores no
        // time for this result, so the next unforced check is still due.
        if (!allowCellular && isMeteredNetwork(context)) {
            val waiting = eligible.map { it.source.id }
            Log.i("ClearDeck", "rules update: ${waiting.size} module(s) waiting for an unmetered link", null)
            updateState.value = updateState.value.copy(rules = waiting.toSet())
            return WaitingForUnmeteredLink(waiting)
        }

        return installRules(context, eligible)
    }

    /**
     * The manifest download is capped at 65,536 bytes; a TOO_LARGE or MALFORMED download counts as
     * a bad manifest, while proxy and TLS failures count as an unreachable server.
     */
    internal suspend fun fetchModuleManifest(context: Context): ManifestResult {
        val downloaded = when (
            val result = RuleDownloader.download(baseUrl + "modules.json", context, 65536L)
        ) {
            is ManifestDownloadFailed -> return when (result.reason) {
                DownloadFailure.INSECURE_PROXY,
                DownloadFailure.TLS_BLOCKED,
                -> ManifestUnavailable
                DownloadFailure.MALFORMED,
                DownloadFailure.TOO_LARGE,
                -> ManifestMalformed
            }
            is ManifestDownloadedFile -> result
        }

        // The temporary file is deleted in finally whether or not reading worked; a failed read
        // yields null, which the elvis turns into ManifestMalformed.
        val text = try {
            downloaded.file.readText()
        } catch (_: Throwable) {
            null
        } finally {
            downloaded.file.delete()
        } ?: return ManifestMalformed

        // A malformed manifest is never a cue to download or delete anything.
        val manifest = try {
            json.decodeFromString(ModuleManifest.serializer(), text)
        } catch (_: Throwable) {
            return ManifestMalformed
        }

        // A single bad entry rejects the whole manifest. An empty module list passes and later
        // ends as NothingNewer.
        val shapeOk = manifest.version == 1 && manifest.modules.all(::isValidEntry)
        return if (shapeOk) ManifestModules(manifest.modules) else ManifestMalformed
    }

    private fun isValidEntry(entry: RemoteModule): Boolean {
        val isSafeToken = { value: String -> value.length <= 128 && safeName.matches(value) }
        if (!isSafeToken(entry.file) || !isSafeToken(entry.artifact)) return false
        // 33,554,432 bytes is 32 MiB; a zero-byte package is refused.
        val zipRange = entry.zipBytes in 1..33_554_432L
        // Either hex case is allowed here; downloadRule lowercases the digest before comparing.
        val goodDigest = entry.sha256.length == 64 &&
            entry.sha256.all { it.isDigit() || it in 'a'..'f' || it in 'A'..'F' }
        return zipRange && entry.entries > 0 && goodDigest
    }

    /**
     * Checks run from cheapest to costliest: exact size, then SHA-256, then the zip layout, then
     * the header's version and entry count. Any mismatch returns IntegrityFailed naming only this
     * module.
     */
    suspend fun downloadRule(context: Context, request: RuleDownloadRequest): RuleDownloadOutcome {
        val module = request.module
        val name = request.source.id

        val file = when (
            val result = RuleDownloader.download(baseUrl + module.file, context, module.zipBytes)
        ) {
            is ManifestDownloadFailed -> {
                Log.w("ClearDeck", "rules update: $name download failed (${result.reason})", null)
                return RuleDownloadFailed(DownloadFailed(listOf(name)))
            }
            is ManifestDownloadedFile -> result.file
        }

        // The finally deletes the downloaded package on every path, success included, since the
        // accepted artifact is returned as bytes.
        try {
            if (file.length() != module.zipBytes) {
                Log.w(
                    "ClearDeck",
                    "rules update: $name is ${file.length()} bytes, the manifest says ${module.zipBytes}",
                    null,
                )
                return RuleDownloadFailed(IntegrityFailed(listOf(name)))
            }
            val digest = sha256Hex(file)
            // sha256Hex yields lowercase hex, so an uppercase manifest digest still matches.
            if (digest != module.sha256.lowercase(Locale.ROOT)) {
                Log.w("ClearDeck", "rules update: $name sha256 does not match the manifest", null)
                return RuleDownloadFailed(IntegrityFailed(listOf(name)))
            }

            // The artifact is accepted only when its header matches the manifest entry.
            val artifact = when (val read = readSingleEntryPackage(file, module.artifact)) {
                is PackageReadError -> {
                    Log.w("ClearDeck", "rules update: $name package refused: ${read.reason}", null)
                    return RuleDownloadFailed(IntegrityFailed(listOf(name)))
                }
                else -> (read as PackageReadOk).bytes
            }
            // The header must repeat the manifest's version and entry count, so a package that
            // passes the hash but carries another rule set is still refused.
            val header = ByteArrayInputStream(artifact).use { RuleCatalog.readHeader(it) }
            val entryCount = header.count
            val version = header.version
            if (version != module.version || entryCount != module.entries) {
                Log.w(
                    "ClearDeck",
                    "rules update: $name header $version/$entryCount does not match the manifest " +
                        "${module.version}/${module.entries}",
                    null,
                )
                return RuleDownloadFailed(IntegrityFailed(listOf(name)))
            }
            return RuleDownloadOk(artifact)
        } finally {
            file.delete()
        }
    }

    /**
     * Any exception from the check, including one from the lock or the IO switch, becomes
     * CheckFailed with its message, or the exception's class name when the message is null. The
     * running flag is cleared in finally either way.
     */
    suspend fun prepareRuleState(context: Context, allowCellular: Boolean): UpdateCheckResult {
        val outcome = runCatching {
            updateMutex.withLock {
                updateState.value = updateState.value.copy(running = true)
                try {
                    withContext(Dispatchers.IO) { runUpdateCheck(context, allowCellular) }
                } finally {
                    updateState.value = updateState.value.copy(running = false, status = UpdateStatus.Idle)
                }
            }
        }
        outcome.exceptionOrNull()?.let { error ->
            Log.w("ClearDeck", "rules update check failed: ${error.message}", error)
            return CheckFailed(error.message ?: error::class.java.simpleName)
        }
        return outcome.getOrThrow()
    }

    /**
     * Modules are handled one after another and the pass stops at the first failure. Modules
     * already written stay installed, are marked in the database and are activated before the
     * failure result is returned.
     */
    private suspend fun installRules(context: Context, list: ArrayList<RuleDownloadRequest>): UpdateCheckResult {
        val installed = ArrayList<String>()
        for (request in list) {
            val module = request.module
            val name = request.source.id

            updateState.value = updateState.value.copy(status = UpdateStatus.Downloading(name))

            when (val outcome = downloadRule(context, request)) {
                is RuleDownloadFailed -> {
                    // Activate the modules already installed in this pass
                    if (installed.isNotEmpty()) activateRules(context)
                    updateState.value = updateState.value.copy(rules = emptySet())
                    // The returned failure names only the module that failed, not the ones
                    // installed earlier in this pass.
                    return outcome.result
                }
                is RuleDownloadOk -> {
                    updateState.value = updateState.value.copy(status = UpdateStatus.Installing(name))

                    if (!writeRuleFiles(context, request, outcome.bytes)) {
                        Log.w("ClearDeck", "rules update: $name could not be written", null)
                        if (installed.isNotEmpty()) activateRules(context)
                        updateState.value = updateState.value.copy(rules = emptySet())
                        // This result names the modules installed earlier in this pass followed by
                        // the one that could not be written.
                        return RulesNotWritten(installed + name)
                    }

                    // The row is marked only after the files are written, so a write failure
                    // leaves the row as it was.
                    AppContainer.getDatabase().moduleDao()
                        .markInstalled(module.version, System.currentTimeMillis(), name)
                    installed.add(name)
                }
            }
        }

        Log.i("ClearDeck", "rules update: installed ${installed.joinToString()}", null)
        if (installed.isNotEmpty()) activateRules(context)
        updateState.value = updateState.value.copy(rules = emptySet())
        return RulesInstalled(installed)
    }

    /**
     * Returns false only when the directory, the artifact or version.txt can't be written. A
     * failed compile or conversion is logged and still returns true, keeping whichever form was
     * produced.
     */
    private fun writeRuleFiles(context: Context, request: RuleDownloadRequest, bytes: ByteArray): Boolean {
        val source = request.source
        val version = request.module.version
        val id = source.id

        val directory = moduleDir(context, id)
        directory.mkdirs()
        val artifact = directory.resolve("artifact")
        // The result of mkdirs is not checked; isDirectory covers both a new and an existing
        // directory.
        if (!directory.isDirectory || !writeFileBytes(artifact, bytes)) return false

        // Domain rule sets are compiled next to the artifact; a failed step keeps the earlier form.
        val mrsFile = directory.resolve("rule.mrs")
        val textFile = directory.resolve("exact.txt")
        val patternFile = directory.resolve("pattern.list")
        // A DOMAIN set is split into exact.txt and pattern.list, then exact.txt is converted to
        // rule.mrs. Success keeps rule.mrs and pattern.list; a failed conversion keeps exact.txt
        // instead; a failed split keeps only the artifact.
        if (source.sourceType == SourceType.DOMAIN) {
            val compiled = runCatching {
                artifact.inputStream().use { input ->
                    textFile.outputStream().use { output ->
                        patternFile.outputStream().use { patternOut ->
                            extractRuntimeRules(input, output, patternOut)
                        }
                    }
                }
            }
            val compileError = compiled.exceptionOrNull()
            if (compileError != null) {
                Log.w(
                    "ClearDeck",
                    "online rule set $id: compile failed, keeping artifact only: ${compileError.message}",
                    null,
                )
                textFile.delete()
                patternFile.delete()
                mrsFile.delete()
            } else {
                val converted = runCatching {
                    RulesetConverter.INSTANCE.convert(textFile, "domain", "text", mrsFile)
                }
                val convertError = converted.exceptionOrNull()
                if (convertError != null) {
                    Log.w(
                        "ClearDeck",
                        "online rule set $id: mrs conversion failed, keeping text: ${convertError.message}",
                        null,
                    )
                    mrsFile.delete()
                } else {
                    textFile.delete()
                    Log.i("ClearDeck", "online rule set $id converted to mrs", null)
                }
            }
        } else {
            // Other source types keep only the artifact, clearing derived files left from an
            // earlier install.
            mrsFile.delete()
            textFile.delete()
            patternFile.delete()
        }

        // version.txt is written last, and its write alone decides the result once the artifact is
        // in place.
        val versionFile = moduleDir(context, id).resolve("version.txt")
        val verBytes = version.toByteArray(Charsets.UTF_8)
        return writeFileBytes(versionFile, verBytes)
    }

    /**
     * Any exception from opening or reading the zip becomes a PackageReadError carrying its
     * message.
     */
    fun readSingleEntryPackage(file: File, entryName: String): PackageReadResult {
        return try {
            ZipFile(file).use { zipFile -> zipFile.readEntry(entryName) }
        } catch (e: Exception) {
            PackageReadError(e.message ?: "unreadable package")
        }
    }

    private fun ZipFile.readEntry(entryName: String): PackageReadResult {
        val entries = entries().iterator().asSequence().toList()
        // The package must hold exactly one entry: not a directory, named exactly as the
        // manifest's artifact, DEFLATED (a STORED entry is refused) and not empty.
        if (entries.size != 1) return PackageReadError("${entries.size} entries")
        val zipEntry = entries.single()
        if (zipEntry.isDirectory || zipEntry.name.endsWith("/")) return PackageReadError("directory entry")
        if (zipEntry.name != entryName) return PackageReadError("entry ${zipEntry.name}")
        if (zipEntry.method != ZipEntry.DEFLATED) return PackageReadError("method ${zipEntry.method}")

        val bytes = getInputStream(zipEntry).use { input ->
            val out = ByteArrayOutputStream(max(DEFAULT_BUFFER_SIZE, input.available()))
            input.copyTo(out)
            out.toByteArray()
        }
        return if (bytes.isEmpty()) PackageReadError("empty entry") else PackageReadOk(bytes)
    }

    private fun sha256Hex(file: File): String {
        val digest = MessageDigest.getInstance("SHA-256")
        file.inputStream().use { input ->
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            while (true) {
                val read = input.read(buffer)
                if (read == -1) break
                digest.update(buffer, 0, read)
            }
        }
        // Each of the 32 digest bytes gives two lowercase hex digits, with negative bytes
        // formatted as unsigned (-1 gives "ff"), so the result is always 64 characters.
        return digest.digest().joinToString("") { byte -> "%02x".format(byte) }
    }

    /**
     * A failed reconcile is logged and the loop still runs, while errors from findModule, file
     * removal or clearInstall propagate to the caller.
     */
    suspend fun reconcileModules(context: Context) {
        val dao = AppContainer.getDatabase().moduleDao()
        try {
            dao.reconcile(RuleCatalog.catalog.map { entry -> ModuleSeed(entry.id, entry.title, entry.sortOrder) })
        } catch (t: Throwable) {
            Log.w("ClearDeck", "rules update: module rows not reconciled: ${t.message}", null)
        }
        for (entry in RuleCatalog.catalog) {
            val record = dao.findModule(entry.id) ?: continue
            // Rows with no artifact reference and no install time were never installed, so there
            // is nothing to drop.
            if (record.artifactRef == null && record.installedAt == 0L) continue
            val name = entry.id
            // The installed copy is kept only when isVersionLess(installed, bundled) holds;
            // otherwise its files and install record are removed.
            if (isVersionLess(installedVersion(context, name), RuleCatalog.readSetting(name, "#VER="))) continue

            val installed = installedVersion(context, name)
            removeInstalled(context, entry)
            dao.clearInstall(name)
            // The log line is written only when an installed version was found before removal.
            if (installed != null) {
                Log.i("ClearDeck", "rules update: dropped the ${entry.id} copy the bundled artifact overtook", null)
            }
        }
    }

    /**
     * Only NetworkUnavailable stores a retry time. A waiting result stores nothing, and any other
     * result, failures included, stores a completed time, so the next unforced check waits three
     * days.
     */
    private suspend fun saveCheckTimestamp(result: UpdateCheckResult) {
        val now = System.currentTimeMillis()
        try {
            val action = when (result) {
                is WaitingForUnmeteredLink -> CheckAction.LeaveOpen
                is NetworkUnavailable -> CheckAction.RetrySoon
                else -> CheckAction.Complete
            }
            when (action) {
                CheckAction.Complete -> AppContainer.getRulesCheckStore().markCompleted(now)
                CheckAction.RetrySoon -> AppContainer.getRulesCheckStore().markRetry(now)
                CheckAction.LeaveOpen -> {}
            }
        } catch (t: Throwable) {
            Log.w("ClearDeck", "rules check timestamp not saved: ${t.message}", null)
        }
    }
}
