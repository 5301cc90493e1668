// Stands in for what CacheRefreshJob names and no other file declares: the bridge it refreshes (its
// blocking refresh and portal key), the count recompute, a cache-metadata DAO on the database and
// the collector of that metadata (the file calls a two-argument MultiStepCollector, which no kind
// of that class takes). The job is an orphan (nothing builds it); these carry only the members the
// file names, so it compiles.
@file:Suppress("UNUSED_PARAMETER")

package unnamed

import com.belmeno.cleardeck.data.db.ClearDeckDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emptyFlow

/** The bridge a cache refresh runs on. */
interface CurrentEventsProvider {
    val portalKey: Any?

    fun refresh(reason: String)
}

/** Starts a recompute of the counts for a key. */
fun triggerCountRecompute(key: Any?) {
}

/** The cache metadata DAO. */
interface CacheMetaDao {
    fun getCacheMeta(): Flow<Any?>
}

/** The database's cache metadata DAO (an empty flow here). */
fun ClearDeckDatabase.cacheMetaDao(): CacheMetaDao = object : CacheMetaDao {
    override fun getCacheMeta(): Flow<Any?> = emptyFlow()
}

/** The collector CacheRefreshJob hands the metadata to (drops what it gets). */
fun MultiStepCollector(bridge: CurrentEventsProvider, reason: String): FlowCollector<Any?> = FlowCollector { }
