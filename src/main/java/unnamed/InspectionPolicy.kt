package unnamed

/** The row of mitm_settings: whether deep inspection runs, only on Wi-Fi, the body limit, and which apps. */
data class InspectionPolicy(
    @JvmField val enabled: Boolean,
    @JvmField val wifiOnly: Boolean,
    @JvmField val bodyLimitBytes: Int,
    @JvmField val hostMode: String,
) {
    companion object {
        /** copy as compiled Java calls it: each set bit of mask (1, 2, 4, 8 in parameter order) keeps the policy's own value. */
        @JvmStatic
        fun copy(policy: InspectionPolicy, enabled: Boolean, wifiOnly: Boolean, bodyLimitBytes: Int, hostMode: String, mask: Int): InspectionPolicy =
            policy.copy(
                enabled = if (mask and 1 != 0) policy.enabled else enabled,
                wifiOnly = if (mask and 2 != 0) policy.wifiOnly else wifiOnly,
                bodyLimitBytes = if (mask and 4 != 0) policy.bodyLimitBytes else bodyLimitBytes,
                hostMode = if (mask and 8 != 0) policy.hostMode else hostMode,
            )
    }
}
