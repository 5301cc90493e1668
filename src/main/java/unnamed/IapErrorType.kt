package unnamed

/** The kind of a failed purchase as the payment provider reports it. */
enum class IapErrorType {
    NETWORK,
    NOT_SIGNED_IN,
    ACCOUNT_MISSING,
    PRODUCT_NOT_FOUND,
    SERVER,
    OTHER,
    ;

    companion object {
        /** The provider's names for PRODUCT_NOT_FOUND and SERVER. */
        @JvmField
        val PRODUCT_UNAVAILABLE = PRODUCT_NOT_FOUND

        @JvmField
        val SERVICE_UNAVAILABLE = SERVER
    }
}
