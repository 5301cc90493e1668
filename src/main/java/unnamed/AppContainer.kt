package unnamed

import android.app.Application
import android.content.Context
import android.net.Uri
import com.belmeno.cleardeck.data.db.ClearDeckDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow

/** The app's shared objects: the application context, the database, settings stores and deep links. */
object AppContainer {
    /** The application; MainApplication sets it first thing. */
    @JvmField
    var appContext: Context? = null

    /** VIEW deep links (rule lists to import) handed over by MainActivity. */
    @JvmField
    val deepLinks = DeepLinks()

    /** The deep link waiting for the modules screen to import it, or null. */
    @JvmField
    val pendingUri: MutableStateFlow<Uri?> = deepLinks.pending

    /** The app's background scope: the start work and the watchdog's checks run here. */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The app's private storage; MainApplication makes it at the start. */
    @JvmField
    var storage: AppStorage? = null

    /** The protection watchdog; MainApplication makes it at the start, after the database. */
    @JvmField
    var keeper: ProtectionController? = null

    /** Whether MainActivity is shown (between its onResume and onStop). */
    @Volatile
    @JvmField
    var uiVisible = false

    private var rulesCheckStore: RulesCheckStore? = null

    @JvmStatic
    fun getDatabase(): ClearDeckDatabase = AppContext.ensureDatabase(appContext!!)

    @JvmStatic
    fun database(): ClearDeckDatabase = getDatabase()

    @JvmStatic
    @Synchronized
    fun getRulesCheckStore(): RulesCheckStore =
        rulesCheckStore ?: RulesCheckStore(appContext!!).also { rulesCheckStore = it }

    /** The app's settings keys and setters over the application; MainApplication sets them up first. */
    @JvmField
    var settings: OpenIdManager? = null

    @JvmStatic
    @Synchronized
    fun getSettings(): OpenIdManager =
        settings ?: OpenIdManager(appContext as Application).also { settings = it }
}

/** Takes VIEW deep links and keeps the last one until the modules screen imports it. */
class DeepLinks {
    @JvmField
    val pending = MutableStateFlow<Uri?>(null)

    fun handle(uri: Uri?) {
        pending.value = uri
    }
}
