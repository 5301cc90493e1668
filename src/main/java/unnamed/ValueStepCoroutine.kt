/*
 * Animates an anchored drag from its current offset to the anchor position of a target value,
 * passing each animated value and speed to the drag session.
 */
package unnamed

class ValueStepCoroutine(
    private val controller: AnchoredDragController,
    private val velocity: Float,
) : suspend (DragSession, AnchorSet, Any?) -> Unit {

    override suspend fun invoke(session: DragSession, anchors: AnchorSet, target: Any?) {
        val targetOffset = anchors.positionOf(target)
        // A NaN position skips the animation entirely.
        if (!targetOffset.isNaN()) {
            // An offset that is still NaN starts the animation from 0.
            var previous = if (controller.offsetState.get().isNaN()) 0.0f else controller.offsetState.get()
            val spec = (controller.host.sheet as SheetDragState).animationSpec
            ValueAnimations.animate(previous, targetOffset, velocity, spec) { value, speed ->
                session.dragTo(value, speed)
                previous = value
            }
        }
    }
}
