package unnamed

/** Why a purchase, restore, claim or verification failed. */
enum class ErrorCode {
    NOT_SIGNED_IN,
    ACCOUNT_MISSING,
    CHANNEL_UNAVAILABLE,
    TOO_FREQUENT,
    PENDING_ORDER,
    NETWORK,
    PRODUCT_NOT_FOUND,
    SERVER_UNAVAILABLE,
    SERVER_REJECTED,
    PURCHASE_FAILED,
    CLAIM_REJECTED,
}
