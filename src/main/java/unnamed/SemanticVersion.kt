package unnamed

/**
 * The 12-digit (yyyyMMddHHmm) version comparison of rule modules under RulesUpdater's name. It is
 * VpnUtils.kt's isVersionLess (with extractTwelveDigitId); that file does not build yet, so the
 * comparison is repeated here and should hand on to it once it does.
 */
object SemanticVersion {
    /** True when [newVersion] has a valid 12-digit id and [currentVersion] has none or an older one. */
    @JvmStatic
    fun isVersionLess(newVersion: String?, currentVersion: String?): Boolean {
        val candidate = twelveDigitId(newVersion) ?: return false
        val current = twelveDigitId(currentVersion) ?: return true
        return candidate > current
    }

    /** The leading 12 digits of [input] (optionally followed by '-'), or null. */
    private fun twelveDigitId(input: String?): String? {
        val s = input?.trim() ?: ""
        if (s.length < 12) return null
        val head = s.take(12)
        if (!head.all { it in '0'..'9' }) return null
        if (s.length > 12 && s[12] != '-') return null
        return head
    }
}
