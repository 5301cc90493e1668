package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore

/** The preferences being edited inside an edit block. */
typealias ResultSnapshot = MutablePreferences

/** A settings key. */
typealias PreferenceKey = Preferences.Key<Any>

/** The app's settings: one preferences DataStore per process, in files/datastore/cleardeck_settings.preferences_pb (the file SettingsLauncher names). */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "cleardeck_settings")

/** The settings store of the application. */
object SettingsStore {
    @JvmStatic
    fun forApp(app: Context): DataStore<Preferences> = app.dataStore
}

/** Edits of a settings store. */
object StoreOps {
    /** Runs [block], a suspend lambda over the MutablePreferences, as one edit of [store]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun update(store: DataStore<Preferences>, block: Function2<Any?, Any?, Any?>): Preferences =
        store.edit(block as suspend (MutablePreferences) -> Unit)
}
