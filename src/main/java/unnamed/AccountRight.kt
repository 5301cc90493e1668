package unnamed

/** One right the server lists for the account: its plan code, product and when it ends. */
data class AccountRight(
    @JvmField val planCode: String?,
    @JvmField val productId: String?,
    @JvmField val vipExpireTime: Long?,
)
