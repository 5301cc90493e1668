package unnamed

/**
 * A stored entitlement with the signature over its payload: accepted only when
 * ThemeColors2.verify finds the signature valid for the payload text.
 */
class SignedEntitlement(
    entitlement: Entitlement,
    @JvmField val payload: String,
    @JvmField val signature: String,
) : EntitlementHolder(entitlement)
