package unnamed

import java.io.File

/** Where a rules update stands: whether a check runs, which modules wait for an update, and the current step. */
data class UpdateCheckState(
    @JvmField val running: Boolean,
    @JvmField val rules: Set<String>,
    @JvmField val status: UpdateStatus,
)

/** The step a rules update is at. */
sealed class UpdateStatus {
    object Idle : UpdateStatus()
    object FetchingManifest : UpdateStatus()
    class Downloading(@JvmField val module: String) : UpdateStatus()
    class Installing(@JvmField val module: String) : UpdateStatus()
}

/** An event the modules screen reports once (an update check's result). */
interface ModulesEvent

/** How an update check ended. */
sealed class UpdateCheckResult : ModulesEvent

/** The check was not due yet. */
object SkipUpdate : UpdateCheckResult()

/** No module has a newer version than the bundled or installed one. */
object NothingNewer : UpdateCheckResult()

/** The update server could not be reached (no network, a proxy or TLS failure); the check is retried soon. */
object NetworkUnavailable : UpdateCheckResult()

/** modules.json could not be read or has a wrong shape. */
object ManifestInvalid : UpdateCheckResult()

/** Newer modules wait for an unmetered network. */
class WaitingForUnmeteredLink(@JvmField val waiting: List<String>) : UpdateCheckResult()

/** These modules were installed. */
class RulesInstalled(@JvmField val updated: List<String>) : UpdateCheckResult()

/** A failed update. */
sealed class UpdateError : UpdateCheckResult()

/** A module's package could not be downloaded. */
class DownloadFailed(@JvmField val modules: List<String>) : UpdateError()

/** A module's package failed the size, digest, archive or header check. */
class IntegrityFailed(@JvmField val modules: List<String>) : UpdateError()

/** A module's files could not be written (the list also names those installed before it). */
class RulesNotWritten(@JvmField val modules: List<String>) : UpdateError()

/** The check failed with an exception. */
class CheckFailed(@JvmField val message: String) : UpdateError()

/** What became of one module's package. */
sealed class RuleDownloadOutcome
class RuleDownloadFailed(@JvmField val result: UpdateCheckResult) : RuleDownloadOutcome()
class RuleDownloadOk(@JvmField val bytes: ByteArray) : RuleDownloadOutcome()

/** The single entry of a module's zip package, or why it was refused. */
interface PackageReadResult
class PackageReadOk(@JvmField val bytes: ByteArray) : PackageReadResult

/** Which check time a finished check stores. */
enum class CheckAction { Complete, RetrySoon, LeaveOpen }

/** Why a download was refused. */
enum class DownloadFailure { INSECURE_PROXY, TLS_BLOCKED, MALFORMED, TOO_LARGE }

/** What RuleDownloader fetched: a temporary file, or why not. */
sealed class DownloadResult
class ManifestDownloadFailed(@JvmField val reason: DownloadFailure) : DownloadResult()
class ManifestDownloadedFile(@JvmField val file: File) : DownloadResult()
