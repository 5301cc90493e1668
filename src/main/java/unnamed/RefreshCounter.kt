package unnamed

/** The sequence number of the latest verification and the lock it is read and bumped under. */
class RefreshCounter {
    @JvmField
    var lock: Any = Any()

    @JvmField
    var count: Long = 0L
}
