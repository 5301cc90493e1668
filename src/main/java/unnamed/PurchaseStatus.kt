package unnamed

/** Whether the local purchase data is intact or was found tampered with. */
enum class PurchaseStatus {
    OK,
    TAMPERED,
}
