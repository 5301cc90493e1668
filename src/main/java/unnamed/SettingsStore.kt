package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File

/** The preferences being edited inside an edit block. */
typealias ResultSnapshot = MutablePreferences

/** A settings key. */
typealias PreferenceKey = Preferences.Key<Any>

private var settingsStore: DataStore<Preferences>? = null

/** The app's settings: one preferences DataStore per process, in files/datastore/settings.preferences_pb. */
val Context.dataStore: DataStore<Preferences>
    get() = synchronized(SettingsStore) {
        settingsStore ?: PreferenceDataStoreFactory.create(produceFile = {
            File(applicationContext.filesDir, "datastore/settings.preferences_pb")
        }).also { settingsStore = it }
    }

/** The settings store of the application. */
object SettingsStore {
    @JvmStatic
    fun forApp(app: Context): DataStore<Preferences> = app.dataStore
}

/** Edits of a settings store. */
object StoreOps {
    /**
     * Runs [block], a suspend lambda over the MutablePreferences, as one edit of [store]
     * (DataStore's edit: the block changes a mutable copy, which is then stored).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun update(store: DataStore<Preferences>, block: Function2<Any?, Any?, Any?>): Preferences {
        val transform = block as suspend (MutablePreferences) -> Unit
        return store.updateData { it.toMutablePreferences().apply { transform(this) } }
    }
}
