package unnamed

/** The watchdog's last event: nothing under way, or a start requested. */
enum class ProtectionEvent {
    Idle,
    Starting,
}
