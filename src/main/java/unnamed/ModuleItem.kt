package unnamed

/**
 * A row of the modules screen: the module's id, name, switch state, action and behavior, entry
 * count, whether it is bundled, its URL, source type and group (null for an imported module), the
 * version shown, whether an online update is installed or can be rolled back, whether an update
 * is pending for it, whether it is a premium module and whether the missing entitlement blocks it.
 */
data class ModuleItem(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val enabled: Boolean,
    @JvmField val action: RuleAction,
    @JvmField val behavior: RuleBehavior,
    @JvmField val count: Int,
    @JvmField val bundled: Boolean,
    @JvmField val url: String,
    @JvmField val sourceType: SourceType?,
    @JvmField val category: ModuleGroup?,
    @JvmField val version: String?,
    @JvmField val hasUpdate: Boolean,
    @JvmField val canRollback: Boolean,
    @JvmField val updatePending: Boolean,
    @JvmField val paid: Boolean,
    @JvmField val blocked: Boolean,
) {
    /** Whether turning the module off asks first (its catalog entry says so). */
    @JvmField
    val confirmOnDisable: Boolean = RuleCatalog.findEntry(id)?.confirmOnDisable == true
}

/**
 * The rule viewer's result: the rules shown (at most 5000), the module's total entry count,
 * whether a module was loaded, its version, and whether an installed online copy was read.
 */
data class RuleListResult(
    @JvmField val rules: List<*>,
    @JvmField val total: Int,
    @JvmField val loaded: Boolean,
    @JvmField val version: String?,
    @JvmField val fromArtifact: Boolean,
)
