package unnamed

/** A row of mitm_apps: an app chosen for deep inspection. */
data class MitmApp(@JvmField val packageName: String)
