/*
 * A suspend function object with two modes chosen by the constructor. Mode 0 passes a scroll
 * amount to a semantics node's scroll-by-offset action and returns how much was consumed. Mode 1
 * settles a sheet drag toward a target picked from its offset and velocity.
 */
package unnamed

class FloatUpdateCoroutine private constructor(
    private val mode: Int,
    private val target: Any,
    private val velocity: Float,
) : suspend (Any?) -> Any? {

    constructor(sheetState: SheetDragState, velocity: Float) : this(1, sheetState, velocity)

    constructor(scrollHandle: ScrollSemanticsHandle) : this(0, scrollHandle, 0.0f)

    override suspend fun invoke(arg: Any?): Any? = when (mode) {
        0 -> scrollBy(target as ScrollSemanticsHandle, (arg as Number).toFloat())
        else -> {
            settle(target as SheetDragState, velocity)
            Unit
        }
    }

    private suspend fun scrollBy(handle: ScrollSemanticsHandle, amount: Float): Float {
        val config = handle.node.config
        // Throws IllegalStateException when the node exposes no scroll-by-offset action.
        val scrollByOffset = checkNotNull(
            config.props.get(SemanticsActionKeys.scrollByOffset) as (suspend (PackedOffset) -> PackedOffset)?
        )
        handle.node.config.require(SemanticsPropertyKeys.scrollRange) as ScrollRange
        // The offset packs x into the high 32 bits and y into the low 32 bits.
        val offset = PackedOffset((0.0f.toRawBits().toLong() shl 32) or (amount.toRawBits().toLong() and 0xffffffffL))
        // For amount 12.5 the high half holds the raw bits of 0.0f, which are zero, and the low
        // half the bits of 12.5, so only the y component is nonzero.
        val consumed = scrollByOffset(offset)
        return Float.fromBits((consumed.packedValue and 0xffffffffL).toInt())
    }

    private suspend fun settle(sheetState: SheetDragState, velocity: Float) {
        val dragState = sheetState.dragState
        val current = dragState.currentValue.value
        val target = dragState.computeTarget(dragState.requireOffset(), velocity, current)
        // If the target is refused, the drag animates back to the current value instead.
        if (dragState.confirmValueChange(target)) {
            dragState.runDrag(target, MutatePriority.Default, ValueStepCoroutine(dragState, velocity))
        } else {
            dragState.runDrag(current, MutatePriority.Default, ValueStepCoroutine(dragState, velocity))
        }
    }
}
