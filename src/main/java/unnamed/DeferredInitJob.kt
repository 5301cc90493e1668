/*
 * Runs one suspended initialisation on the holder's layer, calling deferredInit on lower or
 * prepare on rawLower depending on kind.
 */
package unnamed

/**
 * 在 [holder] 的下层上执行一次挂起的初始化，按 [kind] 走两条路径之一。
 */
internal class DeferredInitJob(private val kind: Kind, private val holder: LowerLayerHolder) {
    enum class Kind { TREE_OBSERVER, CURRENT_SNAPSHOT }

    suspend fun execute() {
        when (kind) {
            Kind.TREE_OBSERVER -> holder.layer.lower.deferredInit()
            Kind.CURRENT_SNAPSHOT -> holder.layer.rawLower.prepare()
        }
    }
}
