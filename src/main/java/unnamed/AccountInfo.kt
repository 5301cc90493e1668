package unnamed

/** The products the channel sells: their ids and what an order for each asks for. */
class AccountInfo(
    @JvmField val accountIds: List<String>,
    @JvmField val orderRequests: ArrayList<OrderRequest>,
)
