package unnamed

/** Blocks by a module, in all or (with a host) for one host. */
data class ModuleBlockCount(@JvmField val moduleId: String, @JvmField val host: String?, @JvmField val count: Long) {
    constructor(moduleId: String, count: Long) : this(moduleId, null, count)
}
