package unnamed

/** The entitlement IapManager has accepted, from the server's verdict or a verified stored payload. */
open class EntitlementHolder(@JvmField val entitlement: Entitlement) {
    val snapshot: Entitlement
        get() = entitlement
}
