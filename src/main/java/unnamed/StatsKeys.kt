package unnamed

/** access_history key: an app's connections to a host on a day. */
data class ConnectionKey(val packageName: String, val host: String, val date: String)

/** domain_traffic key: an app's traffic to a host on a day. */
data class DomainTrafficKey(val packageName: String, val domain: String, val date: String)

/** module_blocks key: an app's blocks by a rule list (module) for a host on a day. */
data class ModuleBlockKey(val packageName: String, val module: String, val detail: String, val date: String)

val BlockGroup.app: String get() = packageName

