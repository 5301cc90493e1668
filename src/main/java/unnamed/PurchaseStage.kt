package unnamed

/** The steps of a purchase PremiumGate reports to the paywall while it runs. */
enum class PurchaseStage {
    Checking,
    WaitingForAccount,
    Continuing,
}
