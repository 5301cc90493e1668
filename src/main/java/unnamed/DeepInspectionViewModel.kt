package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.belmeno.cleardeck.engine.mitm.MitmCertificate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The deep-inspection screen's model: the saved InspectionPolicy, and the certificate card's
 * state (trusted, where it was exported, whether to note that it is still missing).
 */
class DeepInspectionViewModel(application: Application) : AndroidViewModel(application) {
    private val installed = MutableStateFlow(MitmCertificate.isTrusted(application))

    /** The saved policy (the default until it is read). */
    @JvmField
    val policy = MutableStateFlow(InspectionPolicy.DEFAULT)

    /** Where the certificate was exported; null before an export. */
    @JvmField
    val exportedPath = MutableStateFlow<String?>(null)

    /** Whether the certificate is still missing after an export. */
    @JvmField
    val showMissingNote = MutableStateFlow(false)

    init {
        viewModelScope.launch { AppContext.db.getMitmDao().get()?.let { policy.value = it } }
    }

    fun isCertInstalled(): Boolean = installed.value

    /** Checks the trust again, as the user may have installed or removed the certificate meanwhile. */
    fun refresh() {
        installed.value = MitmCertificate.isTrusted(getApplication())
        showMissingNote.value = exportedPath.value != null && !installed.value
    }

    /** The card's button: exports the certificate while it is missing, else opens the security settings to manage it. */
    fun act(context: Context) {
        if (isCertInstalled()) {
            context.startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } else {
            MitmCertificate.export(context).onSuccess { exportedPath.value = it }
        }
    }

    /** Saves [changed] (enabled, Wi-Fi only, which apps) and puts it into effect. */
    fun save(changed: InspectionPolicy) {
        policy.value = changed
        viewModelScope.launch {
            AppContext.db.getMitmDao().update(changed)
            activateRules(getApplication())
        }
    }
}
