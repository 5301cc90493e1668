package unnamed

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * When the rules were last checked: the last completed check and the last attempt that should be
 * retried soon, kept in the app's settings store (the keys OpenIdManager's settings also name).
 */
class RulesCheckStore(@JvmField val app: Context) {
    /** Records a completed check; the next unforced one is due three days later. */
    suspend fun markCompleted(at: Long) {
        app.dataStore.edit { it[COMPLETED] = at }
    }

    /** Records a check that could not reach the server; the next unforced one may run an hour later. */
    suspend fun markRetry(at: Long) {
        app.dataStore.edit { it[RETRY] = at }
    }

    companion object {
        @JvmField val COMPLETED: Preferences.Key<Long> = longPreferencesKey("last_rules_check_at")
        @JvmField val RETRY: Preferences.Key<Long> = longPreferencesKey("last_rules_attempt_at")
    }
}

/** One of [store]'s times in the settings [data]: index 1 the last completed check, 0 the last retry; 0 when unset. */
class StoredTimeFlow(data: Flow<Preferences>, store: RulesCheckStore, index: Int) : Flow<Long> {
    private val times = data.map { it[if (index == 1) RulesCheckStore.COMPLETED else RulesCheckStore.RETRY] ?: 0L }

    override suspend fun collect(collector: FlowCollector<Long>) = times.collect(collector)
}
