package unnamed

import com.belmeno.iap.EntitlementState
import com.belmeno.iap.PlanType

/** What the app holds of premium: its state, when it ends, the plan and product, and when the server last confirmed it. */
data class Entitlement(
    @JvmField val state: EntitlementState,
    @JvmField val expiresAtMillis: Long?,
    @JvmField val planType: PlanType?,
    @JvmField val productId: String?,
    @JvmField val verifiedAtMillis: Long,
    @JvmField val channel: String?,
) {
    companion object {
        /** No premium, no trial, never verified. */
        @JvmField
        val EMPTY = Entitlement(EntitlementState.NONE, null, null, null, 0L, null)

        @JvmField
        val DEFAULT = EMPTY
    }
}

/** The entitlement under the name PremiumGate uses. */
typealias EntitlementSnapshot = Entitlement
