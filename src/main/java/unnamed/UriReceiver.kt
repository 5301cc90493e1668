package unnamed

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Takes the Uri the document picker returned for an export and writes the lists there as CSV. */
class UriReceiver(private val context: Context, private val scope: CoroutineScope, private val options: CsvOptions) {
    @Suppress("UNCHECKED_CAST")
    fun onUri(uri: Uri): Job =
        scope.launch(block = DeckExportCoroutine(context, uri, options, null, 14) as suspend CoroutineScope.() -> Unit)
}
