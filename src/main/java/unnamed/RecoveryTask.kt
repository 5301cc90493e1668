package unnamed

/** Something that checks protection and restores it when it is gone. */
interface RecoveryTask {
    suspend fun checkAndRecover()
}
