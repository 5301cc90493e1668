package unnamed

import java.io.File

/** What a provider file of runtime/providers holds: a copy of a module's file, or text written for it. */
sealed class ProviderContent
class FileProvider(@JvmField val path: String) : ProviderContent()
class InlineProvider(@JvmField val text: String) : ProviderContent()

/** The engine's config.yaml, the provider files it names (by file name), and whether the deep plan went into it. */
class BuiltConfig(
    @JvmField val yaml: String,
    @JvmField val providers: Map<String, ProviderContent>,
    @JvmField val inspectionApplied: Boolean,
)

/**
 * Builds the engine's config: DNS, one rule provider per rule source, and the rules in order:
 * the user's allow and block hosts, allowing modules, blocking modules, then the deep plan (hosts
 * and apps sent to the deep engine), and everything else direct.
 */
class ConfigBuilder {
    fun build(
        globalRules: List<GlobalRule>,
        sources: List<RuleModule>,
        dns: DnsConfig,
        userAllow: RuleModule?,
        userBlock: RuleModule?,
        plan: InterceptPlan?,
    ): BuiltConfig {
        val providers = LinkedHashMap<String, ProviderContent>()
        val providerYaml = StringBuilder()
        val rules = ArrayList<String>()

        fun addProvider(source: RuleModule) {
            val name = source.ruleId
            val pattern = source.behavior == RuleBehavior.PATTERN
            val format = if (pattern) RuleFormat.TEXT else source.format
            val key = name + when (format) {
                RuleFormat.TEXT -> ".txt"
                RuleFormat.YAML -> ".yaml"
                RuleFormat.MRS -> ".mrs"
            }
            val path = source.sourceFile
            providers[key] = when {
                // Wildcard entries go to the engine as classical DOMAIN-WILDCARD rules.
                pattern && path != null -> InlineProvider(
                    File(path).readLines().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
                        .joinToString("") { "DOMAIN-WILDCARD,${it.replaceFirst("+.", "*.")}\n" },
                )
                path != null -> FileProvider(path)
                else -> InlineProvider(source.payload.joinToString("") { "$it\n" })
            }
            providerYaml.append("  ").append(yamlKey(name)).append(":\n")
                .append("    type: file\n")
                .append("    behavior: ").append(if (pattern) "classical" else source.behavior.id).append('\n')
                .append("    format: ").append(format.id).append('\n')
                .append("    path: ./providers/").append(key).append('\n')
            rules.add("RULE-SET,$name," + if (source.action == RuleAction.ALLOW) "DIRECT" else "REJECT")
        }

        userAllow?.let(::addProvider)
        userBlock?.let(::addProvider)
        sources.filter { it.action == RuleAction.ALLOW }.forEach(::addProvider)
        sources.filter { it.action == RuleAction.BLOCK }.forEach(::addProvider)

        var inspectionApplied = false
        val proxies = StringBuilder()
        if (plan != null) {
            for (host in plan.excludedHosts) rules.add("DOMAIN,$host,DIRECT")
            if (plan.intercepts && plan.deepHosts.isNotEmpty()) {
                providers["deep-hosts.txt"] = InlineProvider(plan.deepHosts.joinToString("") { "$it\n" })
                providerYaml.append("  deep-hosts:\n    type: file\n    behavior: domain\n    format: text\n")
                    .append("    path: ./providers/deep-hosts.txt\n")
                if (plan.selectedApps.isEmpty()) {
                    rules.add("RULE-SET,deep-hosts,deep")
                } else {
                    for (app in plan.selectedApps) rules.add("AND,((PROCESS-NAME,$app),(RULE-SET,deep-hosts)),deep")
                }
                inspectionApplied = true
            }
            plan.capture?.let {
                rules.add("PROCESS-NAME,${it.packageName},deep")
                inspectionApplied = true
            }
            if (inspectionApplied) {
                proxies.append("proxies:\n  - name: deep\n    type: http\n    server: 127.0.0.1\n    port: ")
                    .append(plan.firstPort).append('\n')
            }
        }
        rules.add("MATCH,DIRECT")

        val yaml = StringBuilder()
        yaml.append("# ClearDeck engine config: ").append(sources.size).append(" module providers, ")
            .append(globalRules.size).append(" user rules\n")
        yaml.append("mode: rule\nlog-level: warning\nipv6: true\n")
        // A custom DoH server is the nameserver, resolved through the near defaults; otherwise the
        // near defaults serve, or the fallback when there are none. Without any, the engine's DNS
        // stays off.
        val nameservers = listOfNotNull(dns.configured).ifEmpty { dns.upstreamDefault }.ifEmpty { dns.upstreamFallback }
        if (nameservers.isEmpty()) {
            yaml.append("dns:\n  enable: false\n")
        } else {
            yaml.append("dns:\n  enable: true\n")
            if (dns.configured != null && dns.upstreamDefault.isNotEmpty()) {
                yaml.append("  default-nameserver:\n")
                for (server in dns.upstreamDefault) yaml.append("    - ").append(yamlValue(server)).append('\n')
            }
            yaml.append("  nameserver:\n")
            for (server in nameservers) yaml.append("    - ").append(yamlValue(server)).append('\n')
            if (dns.upstreamFallback.isNotEmpty() && nameservers != dns.upstreamFallback) {
                yaml.append("  fallback:\n")
                for (server in dns.upstreamFallback) yaml.append("    - ").append(yamlValue(server)).append('\n')
            }
        }
        yaml.append(proxies)
        if (providerYaml.isNotEmpty()) yaml.append("rule-providers:\n").append(providerYaml)
        yaml.append("rules:\n")
        for (rule in rules) yaml.append("  - ").append(yamlValue(rule)).append('\n')
        return BuiltConfig(yaml.toString(), providers, inspectionApplied)
    }

    private fun yamlKey(name: String): String = yamlValue(name)

    /** Quotes a scalar when YAML would read it otherwise. */
    private fun yamlValue(value: String): String =
        if (value.all { it.isLetterOrDigit() || it in ".-_/:,+*()" }) value else "'" + value.replace("'", "''") + "'"
}
