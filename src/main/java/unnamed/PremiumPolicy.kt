package unnamed

/** The modules that open only with an unexpired trial or purchase. */
class PremiumPolicy(@JvmField val gatedModules: Set<String>)
