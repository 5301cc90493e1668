package unnamed

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** The DNS list's view model (CombinedListsTransform kind 0 builds its list) and the DNS editor's. */
open class DnsViewModel(application: Application) : BaseViewModel(application) {
    private val dao: DnsDao = AppContext.ensureDatabase(application).getDnsDao()

    /** What the DNS editor edits: the stored public servers, whether they are used, the recommended ones, and whether encrypted DNS is on. */
    val publicSettings: StateFlow<PublicDnsSettings> =
        dao.observe().map { toPublic(it) }.stateIn(viewModelScope, SharingStarted.Eagerly, toPublic(null))

    /** Whether the DNS list also shows the network's own servers. */
    val options = MutableStateFlow(DnsOptions(true))

    /** The DNS list: the encrypted server or the public ones, then the network's own (CombinedListsTransform kind 0). */
    @Suppress("UNCHECKED_CAST")
    val servers: StateFlow<List<DnsServer>> = combine(
        dao.observe(),
        AppContext.ensureDatabase(application).getRuntimeDnsDao().observe(),
        options,
        CombinedListsTransform(this, null, 0) as suspend (DnsSettings?, NetworkDnsInfo?, DnsOptions) -> List<DnsServer>,
    ).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private fun toPublic(stored: DnsSettings?): PublicDnsSettings = PublicDnsSettings(
        stored?.fallbackEnabled ?: true,
        DnsResolvers.normalize(stored?.fallbackServers),
        DnsResolvers.forRegion(DnsResolvers.regionOf(getApplication())),
        stored?.customEnabled ?: false,
    )

    /** The editor's Save (its save(toggle, entries)). */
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
