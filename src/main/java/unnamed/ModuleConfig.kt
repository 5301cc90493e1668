package unnamed

/** A row of the modules table: one rule module, bundled or imported. */
data class ModuleConfig(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val enabled: Boolean,
    @JvmField val source: String,
    @JvmField val action: String,
    @JvmField val behavior: String,
    @JvmField val format: String,
    @JvmField val ruleCount: Int,
    @JvmField val providerPath: String,
    @JvmField val url: String,
    @JvmField val updatedAt: Long,
    @JvmField val remoteVersion: String?,
    @JvmField val remoteUpdatedAt: Long,
) {
    /** The module details' names for [source]. */
    @JvmField
    val origin: String = source

    @JvmField
    val sourceLabel: String = source
}
