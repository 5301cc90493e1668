package unnamed

/** What a failing background task does: keep retrying, or stop and run its stop callback. */
enum class FailurePolicy {
    KEEP_RUNNING,
    STOP_RUNTIME,
}

/** A monitor's policy when its work ends: keep the service running, or stop it. */
typealias StopPolicy = FailurePolicy
