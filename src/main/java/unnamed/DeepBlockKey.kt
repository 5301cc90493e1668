package unnamed

/** A deep-inspection block count key: the day, the rule list (module) and the host. */
data class DeepBlockKey(@JvmField val day: String, @JvmField val moduleId: String, @JvmField val host: String)

/** A deep-inspection sample key: the day, the module, the host and the url; the value is the rule. */
data class DeepUrlSampleKey(
    @JvmField val day: String,
    @JvmField val moduleId: String,
    @JvmField val host: String,
    @JvmField val url: String,
)
