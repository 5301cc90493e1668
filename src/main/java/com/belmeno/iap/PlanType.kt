package com.belmeno.iap

/** How premium was bought: a renewing subscription or a one-time lifetime purchase. */
enum class PlanType {
    SUBSCRIPTION,
    LIFETIME,
}
