package unnamed

import android.content.Context
import android.net.ConnectivityManager
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.channels.Channel

/**
 * A bundled module's directory under files/modules: the bundled rules expanded by RuleRuntime,
 * or an online copy installed by RulesUpdater (then with its package entry in "artifact").
 */
fun moduleDir(context: Context, id: String): File = context.filesDir.resolve("modules").resolve(id)

/** The version of the online copy installed for module [id], or null when there is none. */
fun installedVersion(context: Context, id: String): String? {
    val dir = moduleDir(context, id)
    if (!dir.resolve("artifact").isFile) return null
    return runCatching { dir.resolve("version.txt").readText().trim() }.getOrNull()?.ifEmpty { null }
}

/**
 * The files of an installed online copy: the package entry ([file], also [sourceFile]), its
 * version, the compiled rule.mrs, the text exact.txt and the pattern.list beside them. Each may be
 * missing on disk.
 */
class ArtifactFiles(
    @JvmField val file: File,
    @JvmField val version: String,
    @JvmField val mrsFile: File?,
    @JvmField val textFile: File?,
    @JvmField val exclusionFile: File?,
) {
    val sourceFile: File get() = file
}

/** The online copy of module [id] when one is installed and newer than [bundledVersion], else null. */
fun artifactFiles(context: Context, id: String, bundledVersion: String): ArtifactFiles? {
    val installed = installedVersion(context, id) ?: return null
    if (!isVersionLess(installed, bundledVersion)) return null
    val dir = moduleDir(context, id)
    return ArtifactFiles(
        dir.resolve("artifact"), installed, dir.resolve("rule.mrs"), dir.resolve("exact.txt"), dir.resolve("pattern.list"),
    )
}

/** The #COUNT= header of a rule file, or null when it cannot be read. */
fun readRuleCount(file: File): Int? =
    runCatching { file.inputStream().use { RuleCatalog.readHeader(it) }.count }.getOrNull()

/** Deletes the online copy of [spec]'s module (its whole directory, rebuilt from the bundled rules on the next start). */
fun removeInstalled(context: Context, spec: ModuleSpec) {
    moduleDir(context, spec.id).deleteRecursively()
}

/** Writes [bytes] to [file] through a temporary file; false when that fails. */
fun writeFileBytes(file: File, bytes: ByteArray): Boolean = runCatching {
    val temp = File(file.parentFile, file.name + ".tmp")
    temp.writeBytes(bytes)
    if (!temp.renameTo(file)) {
        temp.delete()
        error("could not replace ${file.name}")
    }
}.isSuccess

/**
 * Splits a domain rule file into the engine's domain list ([exact]: "host", "+.host" or "*.host"
 * lines) and the wildcard entries it cannot take ([patterns]). Headers, comments and blank lines
 * are dropped.
 */
fun splitRuleStream(input: InputStream, exact: OutputStream, patterns: OutputStream) {
    val exactOut = exact.bufferedWriter()
    val patternOut = patterns.bufferedWriter()
    input.bufferedReader().useLines { lines ->
        for (raw in lines) {
            val line = raw.trim()
            if (line.isEmpty() || line.startsWith("#")) continue
            val body = line.removePrefix("+.").removePrefix("*.")
            val out = if ('*' in body) patternOut else exactOut
            out.write(line)
            out.write("\n")
        }
    }
    exactOut.flush()
    patternOut.flush()
}

/** RulesUpdater's name for [splitRuleStream]. */
fun extractRuntimeRules(input: InputStream, exact: OutputStream, patterns: OutputStream) =
    splitRuleStream(input, exact, patterns)

/** Whether the active network is metered (mobile data). */
fun isMeteredNetwork(context: Context): Boolean =
    context.getSystemService(ConnectivityManager::class.java)?.isActiveNetworkMetered ?: false

/** Requests to build the config again; ConfigLoader takes them while protection runs. */
val ruleReloads = Channel<Unit>(Channel.CONFLATED)

/** Puts changed rules into effect: a running protection builds its config again. */
fun activateRules(context: Context) {
    ruleReloads.trySend(Unit)
}
