package unnamed

import android.content.Context
import java.io.File

/** What prepareRuntime wrote: the runtime directory (config.yaml and providers) and the deep engine's settings, if it runs. */
class RuntimeResult(@JvmField val source: File, @JvmField val config: InspectionInfo?)

/** The deep engine's two ports (kept for the process), its rules, body limit and whether it captures. */
class InspectionInfo(
    @JvmField val firstPort: Int,
    @JvmField val secondPort: Int,
    @JvmField val rules: String,
    @JvmField val bodyLimitBytes: Int,
    @JvmField val capturing: Boolean,
)

/**
 * What the config sends to the deep engine: its ports, the hosts to inspect, the apps selected
 * (empty for all), the hosts left out after failed interceptions, whether anything is inspected,
 * and the app being captured.
 */
class InterceptPlan(
    @JvmField val firstPort: Int,
    @JvmField val secondPort: Int,
    @JvmField val deepHosts: List<String>,
    @JvmField val selectedApps: List<String>,
    @JvmField val excludedHosts: List<String>,
    @JvmField val intercepts: Boolean,
    @JvmField val capture: CaptureFilter?,
)

/** The app (package) whose traffic is captured. */
class CaptureFilter(@JvmField val packageName: String)

/** The deep plan for the config and the engine's settings. */
class DeepInspectionSetup(@JvmField val plan: InterceptPlan, @JvmField val info: InspectionInfo)

/** The deep modules' rules (tagged lines) and the hosts they inspect. */
class DeepRules(@JvmField val text: String, @JvmField val hosts: List<String>)

/** The deep engine's two ports. */
class PortPair(@JvmField val firstPort: Int, @JvmField val secondPort: Int)

/** The ports given to the deep engine, allocated once per process. */
object MitmPorts {
    @Volatile
    @JvmField
    var assigned: PortPair? = null
}

/** Hosts whose interception failed (left to plain filtering), and those not yet stored. */
object InterceptFailures {
    @JvmField val lock = Any()
    @JvmField val hosts = LinkedHashSet<String>()
    @JvmField val pending = LinkedHashSet<String>()
}

/** Whether the device is on Wi-Fi (or Ethernet) as NetworkMonitor last saw it (its deepScopeEnabled); null when unknown. */
@Volatile
var onWifi: Boolean? = null

/** The deep engine's settings as a policy gives them: its body limit. */
val InspectionPolicy.options: Int get() = bodyLimitBytes

/** The policy without a mitm_settings row: off, on any network, 1 MiB bodies, all apps. */
val InspectionPolicy.Companion.DEFAULT: InspectionPolicy
    get() = InspectionPolicy(false, false, 1_048_576, "ALL")

/**
 * A deep rule line tagged with its module: "U host path" (inspect) and "X host path" (except)
 * lines get the module id appended; other lines stay as they are.
 */
fun tagDeepLine(id: String, line: String): String =
    if (line.startsWith("U ") || line.startsWith("X ")) "$line\t#$id" else line

/**
 * Finds which of the deep [hosts] a domain rule already blocks whole, so they are left to the
 * domain chain. Exact and suffix entries ("host", "+.host", "*.host", DOMAIN, DOMAIN-SUFFIX) go to
 * [matchExclusion]; wildcard entries to [matchPattern].
 */
class HostDiverter(hosts: List<String>) {
    private val hosts = hosts.toSet()

    /** The deep hosts a rule matched. */
    val matched = LinkedHashSet<String>()

    fun matchExclusion(line: String) {
        val entry = line.trim()
        if (entry.isEmpty() || entry.startsWith("#")) return
        val (domain, suffix) = when {
            entry.startsWith("DOMAIN-SUFFIX,") -> entry.substringAfter(',').substringBefore(',') to true
            entry.startsWith("DOMAIN,") -> entry.substringAfter(',').substringBefore(',') to false
            entry.startsWith("+.") -> entry.substring(2) to true
            entry.startsWith("*.") -> entry.substring(2) to true
            else -> entry to false
        }
        if (domain.isEmpty() || '*' in domain || ',' in domain) return
        for (host in hosts) {
            if (host == domain || (suffix && host.endsWith(".$domain"))) matched.add(host)
        }
    }

    fun matchPattern(line: String) {
        val entry = line.trim().removePrefix("DOMAIN-WILDCARD,")
        if (entry.isEmpty() || entry.startsWith("#") || '*' !in entry.removePrefix("+.").removePrefix("*.")) return
        val glob = entry.removePrefix("+.")
        val pattern = Regex(glob.split('*').joinToString("[^.]*") { Regex.escape(it) })
        for (host in hosts) {
            if (pattern.matches(host) || (entry.startsWith("+.") && host.substringAfter('.').let { pattern.matches(it) })) {
                matched.add(host)
            }
        }
    }

    fun matchSourceFile(file: File) = file.forEachLine(action = ::matchExclusion)

    fun matchPatternFile(file: File) = file.forEachLine(action = ::matchPattern)
}

/** The rule providers of bundled domain modules. */
object RuleSources {
    /** The module's main provider from an artifact file. */
    fun fromArtifact(file: File, format: RuleFormat, spec: ModuleSpec): RuleModule =
        RuleModule(spec.id, spec.title, RuleAction.BLOCK, RuleBehavior.DOMAIN, format, emptyList<String>(), file.absolutePath, true)

    /** The module's wildcard entries (pattern.list), when there are any. */
    fun exclusions(file: File?, spec: ModuleSpec): RuleModule? =
        file?.takeIf { it.isFile && it.length() > 0L }?.let {
            RuleModule("${spec.id}-pattern", spec.title, RuleAction.BLOCK, RuleBehavior.PATTERN, RuleFormat.TEXT, emptyList<String>(), it.absolutePath, true)
        }

    /** The providers of an expanded module: rule.mrs, else exact.txt, with pattern.list; null when neither main file exists. */
    fun fromCompiled(mrsFile: File, exactFile: File, patternFile: File, spec: ModuleSpec): List<RuleModule>? {
        val main = when {
            mrsFile.isFile -> fromArtifact(mrsFile, RuleFormat.MRS, spec)
            exactFile.isFile -> fromArtifact(exactFile, RuleFormat.TEXT, spec)
            else -> return null
        }
        return listOfNotNull(main, exclusions(patternFile, spec))
    }
}

/** The user's global allow and block hosts as rule providers, written under files/runtime/user. */
object UserRuleFiles {
    /** A provider of [lines] named [id]; null (and no file) when there are none. */
    fun build(context: Context, id: String, action: RuleAction, lines: List<String>): RuleModule? {
        val file = context.filesDir.resolve("runtime").resolve("user").resolve("$id.txt")
        if (lines.isEmpty()) {
            file.delete()
            return null
        }
        file.parentFile?.mkdirs()
        file.writeText(lines.joinToString("") { "$it\n" })
        return RuleModule(id, id, action, RuleBehavior.DOMAIN, RuleFormat.TEXT, lines, file.absolutePath, false)
    }
}
