package unnamed

import kotlinx.serialization.Serializable

/** What became of modules.json. */
sealed class ManifestResult
object ManifestUnavailable : ManifestResult()
object ManifestMalformed : ManifestResult()
class ManifestModules(@JvmField val modules: List<RemoteModule>) : ManifestResult()

/** modules.json: its format version and the modules on offer. */
@Serializable
class ModuleManifest(
    val version: Int,
    val modules: List<@Serializable(with = RemoteModuleSerializer::class) RemoteModule>,
)

/** A catalog module and the manifest entry that offers a newer version of it. */
class RuleDownloadRequest(@JvmField val source: ModuleSpec, @JvmField val module: RemoteModule)
