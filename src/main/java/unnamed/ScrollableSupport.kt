/*
 * Provides shared default objects and two static helpers. createSession wraps its arguments in a
 * SessionState and returns it as a ComposeState. semanticsScrollBy runs an accumulating task
 * through a PriorityRunner and turns the total into an offset.
 */
package unnamed

public abstract class ScrollableSupport {
    public companion object {
        /**
         * These objects are created once, when the companion is first initialized, and are shared
         * by all callers.
         */
        public val clock: DefaultClock = DefaultClock()
        public val dispatcherHolder: DispatcherHolder = DispatcherHolder(1.toByte())
        public val sampler: Sampler = Sampler()

        @JvmStatic
        public fun createSession(
            settings: SessionSettings,
            address: SessionAddress,
            useLocalClock: Boolean,
            fitsAddress: Boolean,
            requestData: RequestData
        ): ComposeState {
            return SessionState(settings, address, useLocalClock, fitsAddress, requestData)
        }

        /**
         * Runs an [AccumulateTask] at default priority, then converts the accumulated value.
         */
        @JvmStatic
        public suspend fun semanticsScrollBy(
            port: PriorityRunner,
            timeoutMillis: Long
        ): GeometryOffset {
            val accumulator = Accumulator()
            val task = AccumulateTask(port, timeoutMillis, accumulator, null)
            // The accumulator is read only after this suspending call returns, so the value
            // reflects what the task added up.
            port.runWithPriority(MutatePriority.Default, task)
            val elapsed = port.toPacked(accumulator.value)
            return GeometryOffset(elapsed)
        }
    }
}
