package unnamed

import com.belmeno.iap.PlanType

/** The licence server's answer to a state request: the entitlement, a failure, or a refusal. */
sealed class ServerResponse {
    /** The server confirmed this entitlement. */
    class OkResult(@JvmField val entitlement: Entitlement) : ServerResponse() {
        val productId: String?
            get() = entitlement.productId
        val planType: PlanType?
            get() = entitlement.planType
        val entitlementExpiresAtMillis: Long?
            get() = entitlement.expiresAtMillis
        val accountRights: List<AccountRight>
            get() = emptyList()
    }

    /** The request failed (network, 5xx, or a reply that doesn't parse). */
    class ErrorResponse(@JvmField val error: PurchaseError) : ServerResponse()

    /** The server refused: reason is "<http>:<code>". */
    class RejectedResponse(@JvmField val reason: String, @JvmField val detail: String) : ServerResponse()
}
