package unnamed

/** What a watchdog check decided: leave protection off, watch the running service, or restore it. */
enum class ProtectionStep {
    Idle,
    Watch,
    Restore,
}
