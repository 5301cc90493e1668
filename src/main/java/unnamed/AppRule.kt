package unnamed

/** A row of app_rules: allow or block a host for one app or for all. */
data class AppRule(
    @JvmField val rowId: Long,
    @JvmField val createdAt: Long,
    @JvmField val packageName: String,
    @JvmField val host: String,
    @JvmField val action: String,
    @JvmField val scope: String,
) {
    /** A new rule; the table gives it its rowId on insert. */
    constructor(packageName: String, host: String, action: String, scope: String, createdAt: Long) :
        this(0, createdAt, packageName, host, action, scope)
}
