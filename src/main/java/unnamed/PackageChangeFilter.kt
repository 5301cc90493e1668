package unnamed

import android.content.Intent
import android.content.IntentFilter

/** Fills the filter of package changes that make the app catalog stale. kind is the lambda's, unused. */
class PackageChangeFilter(val kind: Int) : (IntentFilter) -> Unit {
    override fun invoke(filter: IntentFilter) {
        filter.addAction(Intent.ACTION_PACKAGE_ADDED)
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED)
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED)
        filter.addDataScheme("package")
    }
}
