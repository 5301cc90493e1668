/*
 * Drives one transition of owner toward target. Mode 0 hands the work to SeekCoroutine. Any other
 * mode resets owner, writes target into the holder and the controller, stores a negative direction
 * code as the controller's fraction, and waits for idle only when target matched neither value.
 */
package unnamed

class SlideAnimator(
    private val owner: AnimationHost,
    private val target: Any,
    private val state: ViewController,
    private val mode: Byte,
) {
    suspend fun run() {
        // Mode 0 hands everything to SeekCoroutine and skips the steps below.
        if (mode == 0.toByte()) {
            ComposeUtils.runBlocking(
                SeekCoroutine(
                    owner,
                    target,
                    state,
                    null,
                )
            )
            return
        }

        owner.reset()
        val valueHolder = owner.valueHolder
        val targetValue = target
        owner.lastFrameTime = Long.MIN_VALUE
        owner.setProgress(0f)
        // The checks run in order, so a target equal to both current and held value yields -4f.
        // The held value is read here, before it is overwritten below.
        val direction = when {
            targetValue == owner.current.value -> -4f
            targetValue == valueHolder.value -> -5f
            else -> -3f
        }
        state.prepare(targetValue)
        state.setStartTime(0L)
        valueHolder.value = targetValue
        owner.setProgress(0f)
        owner.applyValue(targetValue)
        state.setFraction(direction)
        if (direction == -3f) {
            owner.awaitIdle()
        }
        state.finish()
    }
}
