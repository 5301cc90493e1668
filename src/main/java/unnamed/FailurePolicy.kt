package unnamed

/** What a failing background task does: keep retrying, or stop and run its stop callback. */
enum class FailurePolicy {
    KEEP_RUNNING,
    STOP_RUNTIME,
}

