package unnamed

/** The 12-digit (yyyyMMddHHmm) version comparison of rule modules under RulesUpdater's name: VpnUtils.kt's isVersionLess. */
object SemanticVersion {
    /** True when [newVersion] has a valid 12-digit id and [currentVersion] has none or an older one. */
    @JvmStatic
    fun isVersionLess(newVersion: String?, currentVersion: String?): Boolean = unnamed.isVersionLess(newVersion, currentVersion)
}
