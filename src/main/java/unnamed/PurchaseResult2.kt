package unnamed

/** The outcome of a purchase as the paywall receives it. */
interface PurchaseResult2
