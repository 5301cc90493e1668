package unnamed

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Copies [uri] (a document, or an http(s) URL to download) into cacheDir, lets RulesetLoader
 * (kind 4) detect the ruleset, and puts the result into the view model's import state: the confirm
 * dialog, or the reason it was refused.
 */
class ImportJob(
    private val viewModel: ImportViewModel,
    private val context: Context,
    private val uri: Uri,
    private val title: String,
    completion: Continuation<*>?,
    private val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = SuspendBodies.start(continuation) { run() }

    @Suppress("UNCHECKED_CAST")
    private suspend fun run() {
        val state = viewModel.mutableState as MutableStateFlow<Any?>
        val url = uri.toString().takeIf { uri.scheme == "http" || uri.scheme == "https" }
        // A document goes through DeckExportCoroutine body 11 (a copy in cacheDir, then RulesetLoader
        // kind 4); a URL is downloaded first.
        val result = if (url == null) {
            withContext(Dispatchers.IO, DeckExportCoroutine(context, title, uri, null, 11.toByte()) as suspend CoroutineScope.() -> Any?)
        } else {
            val staged = withContext(Dispatchers.IO) { runCatching { download(url) }.getOrNull() }
                ?: return run { state.value = ImportState.Failed(LoadError.READ) }
            withContext(Dispatchers.IO, RulesetLoader(staged, title, null, 4.toByte()) as suspend CoroutineScope.() -> Any?)
        }
        when (result) {
            is ImportState.Failed -> state.value = result
            is LoadFailure -> state.value = ImportState.Failed(result.error)
            is LoadSuccess -> {
                val existing = url?.let { AppContainer.getDatabase().getModuleDao().findByUrl(it) }
                state.value = ImportState.Confirm(result.ruleset, url, existing)
            }
        }
    }

    /** Downloads the URL into a new file of cacheDir. */
    private suspend fun download(url: String): File? {
        val target = context.cacheDir.resolve("import-" + System.nanoTime())
        return when (val download = RuleDownloader.download(url, context, 33_554_432L)) {
            is ManifestDownloadFailed -> null
            is ManifestDownloadedFile -> download.file.let { if (it.renameTo(target)) target else null }
        }
    }
}

/** The modules screen's actions, run in the view model's scope. */
object ImportActions {
    @Suppress("UNCHECKED_CAST")
    private fun state(viewModel: ImportViewModel) = viewModel.mutableState as MutableStateFlow<Any?>

    private fun context(viewModel: ImportViewModel): Context = viewModel.getApplication()

    /**
     * Stores the ruleset the confirm dialog shows as a module under files/modules/<id> with
     * [action], a new one or the one it updates, and reports the count.
     */
    @JvmStatic
    fun confirmImport(viewModel: ImportViewModel, action: RuleAction): Job? {
        val pending = state(viewModel).value as? ImportState.Confirm ?: return null
        state(viewModel).value = ImportState.Idle
        return viewModel.viewModelScope.launch {
            val context = context(viewModel)
            val ruleset = pending.ruleset
            val existing = pending.existing
            val id = existing?.id ?: ("user-" + System.currentTimeMillis())
            val dao = AppContainer.getDatabase().getModuleDao()
            withContext(Dispatchers.IO) {
                val dir = moduleDir(context, id)
                dir.deleteRecursively()
                dir.mkdirs()
                val adblock = ruleset.adblock
                val format = if (adblock != null) RuleFormat.TEXT else ruleset.format
                val providerName = when (format) {
                    RuleFormat.MRS -> "rules.mrs"
                    RuleFormat.YAML -> "rules.yaml"
                    RuleFormat.TEXT -> "source.txt"
                }
                if (adblock != null) {
                    dir.resolve(providerName).writeText(adblock.blocked.joinToString("") { "+.$it\n" })
                } else {
                    ruleset.file.copyTo(dir.resolve(providerName), overwrite = true)
                }
                ruleset.dump?.copyTo(dir.resolve("source.txt"), overwrite = true)
                ruleset.file.delete()
                ruleset.dump?.delete()
                dao.upsert(
                    ModuleConfig(
                        id, existing?.name ?: ruleset.name, existing?.enabled ?: true, if (pending.url != null) "url" else "file",
                        action.name, ruleset.behavior.id, format.id, ruleset.count, "modules/$id/$providerName",
                        pending.url ?: "", System.currentTimeMillis(), null, 0L,
                    ),
                )
            }
            state(viewModel).value = ImportSuccess(existing != null, ruleset.count)
            activateRules(context)
        }
    }

    /** Drops the ruleset the confirm dialog shows. */
    @JvmStatic
    fun cancelImport(viewModel: ImportViewModel) {
        val pending = state(viewModel).value as? ImportState.Confirm
        if (pending != null) {
            pending.ruleset.file.delete()
            pending.ruleset.dump?.delete()
        }
        state(viewModel).value = ImportState.Idle
    }

    /** Runs an update check ([force]: the user asked) and hands its result to the modules screen; an unforced check that was not due reports nothing. */
    @JvmStatic
    fun checkForUpdates(viewModel: ImportViewModel, force: Boolean): Job = viewModel.viewModelScope.launch {
        val result = RulesUpdater.checkForUpdates(context(viewModel), force)
        if (force || result != SkipUpdate) RulesUpdater.lastCheckState.value = result
    }

    @JvmStatic
    fun setModuleEnabled(viewModel: ImportViewModel, id: String, enabled: Boolean): Job = viewModel.viewModelScope.launch {
        AppContainer.getDatabase().getModuleDao().setEnabled(id, enabled)
        activateRules(context(viewModel))
    }

    @JvmStatic
    fun setModuleAction(viewModel: ImportViewModel, id: String, action: RuleAction): Job = viewModel.viewModelScope.launch {
        AppContainer.getDatabase().getModuleDao().setAction(id, action.name)
        activateRules(context(viewModel))
    }

    @JvmStatic
    fun renameModule(viewModel: ImportViewModel, id: String, name: String): Job = viewModel.viewModelScope.launch {
        val dao = AppContainer.getDatabase().getModuleDao()
        val row = dao.get(id) ?: return@launch
        dao.upsert(row.copy(name = name))
    }

    /** Deletes an imported module and its files; bundled modules stay. */
    @JvmStatic
    fun deleteModule(viewModel: ImportViewModel, id: String): Job = viewModel.viewModelScope.launch {
        val dao = AppContainer.getDatabase().getModuleDao()
        val row = dao.get(id) ?: return@launch
        if (row.source == "bundled") return@launch
        dao.delete(id)
        withContext(Dispatchers.IO) { moduleDir(context(viewModel), id).deleteRecursively() }
        activateRules(context(viewModel))
    }
}
