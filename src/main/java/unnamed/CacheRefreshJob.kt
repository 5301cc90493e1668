/*
 * Runs one cache refresh for a CurrentEventsProvider in one of two ways: refresh directly and then
 * recompute counts, or hand the cache metadata flow to a MultiStepCollector.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 为 [bridge] 做一次缓存刷新：REACTIVE 在 IO 线程上刷新后触发计数重算，
 * ONE_TIME 收集缓存元数据流。
 */
internal class CacheRefreshJob(private val kind: Kind, private val bridge: CurrentEventsProvider, private val reason: String) {
    enum class Kind { ONE_TIME, REACTIVE }

    suspend fun execute() {
        when (kind) {
            Kind.REACTIVE -> {
                withContext(Dispatchers.IO) { bridge.refresh(reason) }
                // Counts are recomputed only after refresh has returned, so they see the refreshed
                // data.
                triggerCountRecompute(bridge.portalKey)
            }
            Kind.ONE_TIME -> {
                val meta = AppContainer.getDatabase().cacheMetaDao().getCacheMeta()
                meta.collect(MultiStepCollector(bridge, reason))
            }
        }
    }
}
