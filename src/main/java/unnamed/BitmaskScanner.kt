package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the explicit values first, then the base plus each set bit position of the
 * lower mask, then the base plus 64 plus each set bit position of the upper mask.
 */
class BitmaskScanner(private val source: BitmaskSource) {
    suspend fun scan(collector: FlowCollector<Any?>) {
        // mask0 is the upper mask and mask1 the lower. With base 100, lower 0b101 emits 100 and
        // 102, and upper bit 0 emits 164.
        val mask0 = source.upperMask
        val base = source.base
        val mask1 = source.lowerMask

        source.extraValues?.let { selectedUids ->
            for (uid in selectedUids.indices) {
                collector.emit(selectedUids[uid])
            }
        }

        if (mask1 != 0L) {
            for (index in 0 until 64) {
                if (((mask1 shr index) and 1L) != 0L) {
                    collector.emit(base + index)
                }
            }
        }

        if (mask0 == 0L) return
        for (index0 in 0 until 64) {
            if (((mask0 shr index0) and 1L) != 0L) {
                collector.emit(base + 64 + index0)
            }
        }
    }
}
