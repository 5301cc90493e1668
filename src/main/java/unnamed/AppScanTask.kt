package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The capture-settings scan (kind 10), launched by AppListCoroutine kind 0: lists the installed
 * apps (AppListCoroutine kind 1) and checks the certificate (kind 2) off the main thread, into the
 * view model's flows.
 */
class AppScanTask(
    @JvmField val host: CaptureSettingsViewModel,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { scan() }.startCoroutineUninterceptedOrReturn(completion)

    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    private suspend fun scan() {
        host.options.value = withContext(Dispatchers.IO, AppListCoroutine(host, null, 1) as suspend CoroutineScope.() -> List<CaptureOption>)
        host.trusted.value = withContext(Dispatchers.IO, AppListCoroutine(host, null, 2) as suspend CoroutineScope.() -> Boolean)
    }
}
