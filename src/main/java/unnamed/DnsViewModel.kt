package unnamed

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** The DNS list's view model (ServerListLoader kind 0 builds its list) and the DNS editor's. */
open class DnsViewModel(application: Application) : BaseViewModel(application) {
    private val dao: DnsDao = AppContext.ensureDatabase(application).getDnsDao()

    /** What the DNS editor edits: the stored public servers, whether they are used, the recommended ones, and whether encrypted DNS is on. */
    val publicSettings: StateFlow<PublicDnsSettings> =
        dao.observe().map { toPublic(it) }.stateIn(viewModelScope, SharingStarted.Eagerly, toPublic(null))

    private fun toPublic(stored: DnsSettings?): PublicDnsSettings = PublicDnsSettings(
        stored?.fallbackEnabled ?: true,
        DnsResolvers.normalize(stored?.fallbackServers),
        DnsResolvers.forRegion(DnsResolvers.regionOf(getApplication())),
        stored?.customEnabled ?: false,
    )

    /** The editor's Save (its BinaryAction(toggle, entries)). */
    fun savePublic(enabled: Boolean, servers: List<String>): Job = viewModelScope.launch { save(enabled, servers) }

    /** Stores the public servers and whether they are used, keeping the encrypted server; a running protection then builds its config again. */
    suspend fun save(enabled: Boolean, servers: List<String>) {
        val stored = dao.get()
        dao.save(DnsSettings(stored?.customEnabled ?: false, stored?.dohUrl ?: "", enabled, servers.joinToString(",")))
        activateRules(getApplication())
    }

    companion object {
        /** How many public servers the editor takes. */
        const val MAX_SERVERS: Int = 4
    }
}
