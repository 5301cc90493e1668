package unnamed

import android.content.Context
import java.io.File
import java.io.FileFilter

/** Why a file could not be loaded as a ruleset. */
enum class LoadError { READ, NOT_RULESET, CORRUPT }

/** What RulesetLoader (kind 4) made of a file. */
sealed interface LoadResult

/** The file is a ruleset. */
class LoadSuccess(@JvmField val ruleset: LoadedRuleset) : LoadResult

/** The file is not usable; RulesetLoader has deleted it. */
class LoadFailure(@JvmField val error: LoadError) : LoadResult

/**
 * A ruleset RulesetLoader detected: its name, behavior, format and entry count, the file, the
 * text dump of a binary (MRS) file, and the parsed rules of an adblock list.
 */
class LoadedRuleset(
    @JvmField val name: String,
    @JvmField val behavior: RuleBehavior,
    @JvmField val format: RuleFormat,
    @JvmField val count: Int,
    @JvmField val file: File,
    @JvmField val dump: File?,
    @JvmField val adblock: AdblockResult?,
)

/** The behavior, format and entry count detected in a text ruleset. */
class RuleInfo(@JvmField val behavior: RuleBehavior, @JvmField val format: RuleFormat, @JvmField val count: Int)

/** The host rules of an adblock list: the blocked and the allowed (@@) hosts. */
class AdblockResult(@JvmField val blocked: List<String>, @JvmField val allowed: List<String>) {
    @JvmField val blockCount = blocked.size
    @JvmField val allowCount = allowed.size
}

/** Adblock filter-list syntax, as far as whole-host rules go. */
object AdblockRules {
    /** The starts of a line that mark adblock syntax. */
    @JvmField
    val RULE_PREFIXES: Set<String> = setOf("||", "@@", "|", "/")

    private val hostRule = Regex("""(@@)?\|\|([A-Za-z0-9*_-]+(?:\.[A-Za-z0-9*_-]+)+)\^?(\${'$'}important)?""")

    /** A comment or header line of an adblock list (or of a hosts file). */
    @JvmStatic
    fun isComment(line: String): Boolean =
        line.startsWith("!") || line.startsWith("#") || (line.startsWith("[") && line.endsWith("]"))

    /**
     * Reads the whole-host rules of [file] (||host^ blocks, @@||host^ allows); rules with paths,
     * other options or cosmetic filters are skipped. When given, [blockOut] and [allowOut]
     * receive the hosts as "+.host" lines.
     */
    @JvmStatic
    fun parse(file: File, blockOut: File?, allowOut: File?): AdblockResult {
        val blocked = LinkedHashSet<String>()
        val allowed = LinkedHashSet<String>()
        file.bufferedReader().useLines { lines ->
            for (raw in lines) {
                val line = raw.trim().removePrefix("\uFEFF").trim()
                val match = hostRule.matchEntire(line) ?: continue
                val host = match.groupValues[2].lowercase()
                if (match.groupValues[1].isEmpty()) blocked.add(host) else allowed.add(host)
            }
        }
        blockOut?.writeText(blocked.joinToString("") { "+.$it\n" })
        allowOut?.writeText(allowed.joinToString("") { "+.$it\n" })
        return AdblockResult(blocked.toList(), allowed.toList())
    }
}

/** The context RulesetLoader (kind 3) reads a module's files under. */
class ModuleProfile(@JvmField val context: Context)

/** Accepts an imported module's rules as text (source.txt: a text provider, or the text of an MRS or adblock one). */
class RuleFileFilter : FileFilter {
    override fun accept(file: File): Boolean =
        file.isFile && file.name == "source.txt"
}
