package unnamed

/** The stop callback of a supervised job that keeps running: there is nothing to undo. */
class NoOpStopCallback : () -> Unit {
    override fun invoke() {
    }
}
