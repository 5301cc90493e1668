package unnamed

import android.net.Uri
import kotlin.coroutines.Continuation
/**
 * Effect bodies by kind. 14, the modules screen's: a deep link waiting in AppContainer.pendingUri
 * is imported and then taken off.
 */
class PendingUriImportEffect(
    private val pending: ComposeStateHolder,
    private val viewModel: ImportViewModel,
    completion: Continuation<*>?,
    private val kind: Byte,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val uri = pending.value as Uri?
        if (uri != null) {
            viewModel.importUri(uri)
            AppContainer.pendingUri.value = null
        }
        return Unit
    }
}
