package com.belmeno.iap

/** Where a user stands with premium: nothing yet, in the trial, paid, or past the end. */
enum class EntitlementState {
    NONE,
    TRIAL,
    ACTIVE,
    EXPIRED,
}
