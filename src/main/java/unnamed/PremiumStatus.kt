package unnamed

/** The row of premium_state: the last entitlement the app saw. */
data class PremiumStatus(
    @JvmField val id: Int,
    @JvmField val required: Boolean,
    @JvmField val state: String,
    @JvmField val expiresAt: Long?,
    @JvmField val planType: String?,
    @JvmField val productId: String?,
    @JvmField val verifiedAt: Long,
    @JvmField val trialStartedAt: Long,
    @JvmField val updatedAt: Long,
)
