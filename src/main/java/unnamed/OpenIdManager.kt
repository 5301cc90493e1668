/*
 * Gives one class two unrelated roles depending on the constructor used. The no-argument form,
 * reached through the lazily created shared instance, holds OpenID entries and a support cache.
 * The application form reuses the same fields for the Application and preference keys.
 * querySupport resolves a content provider, keeps it only if it belongs to a system package, and
 * compares that package's version with the cache before querying it. It then writes the answer and
 * the version back into the cache. The suspend setters open the app's settings store and pass a
 * tagged edit block to StoreOps.update, and restoreOnBoot reads one key back as a Flow.
 */
package unnamed

import android.content.Context
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.net.Uri
import android.text.TextUtils

import android.app.Application
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Holds either the app's settings keys (when built with the application)
 * or the OpenID support state (the shared [instance]).
 */
class OpenIdManager {

    companion object {
        /**
         * Volatile makes the write made inside the lock visible to threads that read sInstance in
         * the first null check, outside the lock.
         */
        @Volatile
        @JvmField
        var sInstance: OpenIdManager? = null

        @JvmStatic
        val instance: OpenIdManager
            get() {
                if (sInstance == null) {
                    // Double-checked locking: the outer check skips the lock once the instance
                    // exists, and the inner check stops two threads that both passed the outer
                    // check from each building an instance.
                    synchronized(OpenIdManager::class.java) {
                        if (sInstance == null) {
                            sInstance = OpenIdManager()
                        }
                    }
                }
                return sInstance!!
            }

        /**
         * Reads the value, code and expiry columns; the expiry defaults to one day ahead.
         */
        @JvmStatic
        fun readProviderResult(cursor: Cursor): OpenIdProviderResult {
            val safeResult = OpenIdProviderResult(1.toByte())
            safeResult.value = null
            safeResult.code = 0
            // 24 * 60 * 60 * 1000L is 86,400,000 ms, one day; this expiry, the null value and code
            // 0 are what a closed cursor or a missing column leaves in the result.
            safeResult.expired = System.currentTimeMillis() + 24 * 60 * 60 * 1000L

            // Only the first row is read, and a closed cursor returns the defaults untouched.
            if (!cursor.isClosed) {
                cursor.moveToFirst()
                val index = cursor.getColumnIndex("value")
                // getColumnIndex returns -1 for an absent column, so each of the three fields
                // keeps its default independently when its column is missing.
                if (index >= 0) {
                    safeResult.value = cursor.getString(index)
                }
                val codeIndex = cursor.getColumnIndex("code")
                if (codeIndex >= 0) {
                    safeResult.code = cursor.getInt(codeIndex)
                }
                val expiredIndex = cursor.getColumnIndex("expired")
                if (expiredIndex >= 0) {
                    safeResult.expired = cursor.getLong(expiredIndex)
                }
            }
            return safeResult
        }
    }

    /**
     * These fields are typed Any because the two constructors store different kinds of object in
     * them, and each method's cast decides which meaning it relies on.
     */
    val udidStore: Any
    val oaidStore: Any
    val vaidStore: Any
    val aaidStore: Any
    val cache: Any
    /**
     * On the no-argument form this starts null and later holds the registered OaidChangeReceiver;
     * on the application form it holds the restore_on_boot key that restoreOnBoot reads.
     */
    var receiver: Any? = null

    /**
     * Built this way the fields hold the application and preference keys, so only this instance
     * may call the setter methods and refreshIds, not querySupport or registerReceiver.
     */
    constructor(application: Application) {
        udidStore = application
        // Field names do not match contents here; for example, oaidStore holds the log window key
        // and receiver holds the restore key.
        oaidStore = PreferenceKey("log_window_size")
        aaidStore = PreferenceKey("last_rules_check_at")
        vaidStore = PreferenceKey("last_rules_attempt_at")
        cache = PreferenceKey("premium_prompt_dismissed")
        receiver = PreferenceKey("restore_on_boot")
    }

    constructor() {
        udidStore = OpenIdEntry("udid")
        oaidStore = OpenIdEntry("oaid")
        vaidStore = OpenIdEntry("vaid")
        aaidStore = OpenIdEntry("aaid")
        // This cache is shared across querySupport calls and keeps the last provider version and
        // support answer.
        cache = OpenIdSupportCache(24.toByte(), false)
    }

    /**
     * Asks the OpenID content provider whether the device supports it.
     * The answer is cached per provider version unless [forceRequest] is set.
     */
    fun querySupport(context: Context, forceRequest: Boolean): Boolean {
        val versionCache = cache as OpenIdSupportCache
        val cached = versionCache.isCached()
        var support = false
        // A cached entry short-circuits the whole lookup unless forceRequest is set, and a cached
        // entry with no support value yields false.
        if (cached && !forceRequest) {
            val cachedSupport = versionCache.safeSupport as Boolean?
            if (cachedSupport != null) {
                return cachedSupport
            }
            return false
        }
        val packageManager: PackageManager? = context.packageManager
        if (packageManager != null) {
            // resolveContentProvider returns null when no provider has this authority, which falls
            // through to the final false.
            val info: ProviderInfo? = packageManager.resolveContentProvider("com.meizu.flyme.openidsdk", 0)
            var cursor: Cursor? = null
            // Only a provider that belongs to a system app is used
            val packageName: String? = if (info == null || (info.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0) {
                null
            } else {
                info.packageName
            }
            if (!TextUtils.isEmpty(packageName)) {
                var versionName: String?
                try {
                    // If the package cannot be found, getPackageInfo throws; the catch leaves
                    // versionName null, and a null version never matches the cache.
                    val packageInfo: PackageInfo? = packageManager.getPackageInfo(packageName!!, 0)
                    versionName = packageInfo?.versionName
                } catch (e: Exception) {
                    e.printStackTrace()
                    versionName = null
                }
                // The cached answer is reused only when the installed version is non-empty and
                // equal to the cached one. For example, a cached "5.0" with "5.0" installed
                // returns the cached answer, while "5.1" installed stores the new version and
                // queries again.
                if (versionCache.isCached() &&
                    (if (TextUtils.isEmpty(versionName)) false else TextUtils.equals(versionCache.safeVersion as String?, versionName))
                ) {
                    val cachedSupport = versionCache.safeSupport as Boolean?
                    return cachedSupport ?: support
                }
                // The version is stored before the query, so a query that throws is still recorded
                // against this version with support false at the end.
                versionCache.safeVersion = versionName

                val build = Uri.parse("content://com.meizu.flyme.openidsdk/")
                try {
                    // The request is sent as the single selection argument, with no projection,
                    // selection or sort order.
                    cursor = context.contentResolver.query(
                        build,
                        null,
                        null,
                        arrayOf("supported"),
                        null
                    )
                    if (cursor != null) {
                        val result: OpenIdProviderResult = readProviderResult(cursor)
                        if (1000 != result.code || "0" == result.value) {
                            support = true
                        }
                    }
                } catch (e: Exception) {
                } finally {
                    // Closing in finally releases the cursor even when reading it throws.
                    cursor?.close()
                }
                // A failed or null query is cached as false in the same way as a negative answer.
                versionCache.safeSupport = support
                return support
            }
        }
        // With no package manager, no system-owned provider or an empty package name, the result
        // is false and the cache is left as it was.
        return false
    }

    /**
     * Registers the OpenID change receiver once.
     */
    @Synchronized
    fun registerReceiver(context: Context) {
        // Together with @Synchronized, this check means concurrent or repeated calls on the same
        // instance register at most one receiver.
        if (receiver as OaidChangeReceiver? != null) return

        val filter = IntentFilter()
        filter.addAction("com.meizu.flyme.openid.ACTION_OPEN_ID_CHANGE")
        val changeReceiver = OaidChangeReceiver(2.toByte())
        receiver = changeReceiver
        // Passing a broadcast permission means only senders holding that permission can deliver
        // the change action to this receiver.
        context.registerReceiver(
            changeReceiver,
            filter,
            "com.meizu.flyme.openid.permission.OPEN_ID_CHANGE",
            null
        )
    }

    suspend fun refreshIds() {
        val store = SettingsStore.forApp(udidStore as Application)
        StoreOps.update(store, RemovePreferenceEditBlock(this, null, 16.toByte()))
    }

    suspend fun setLastRulesAttemptAt(attemptAt: Long) {
        val store = SettingsStore.forApp(udidStore as Application)
        // The byte tag is all that separates this edit from setLastRulesCheckAt, which uses the
        // same block type.
        StoreOps.update(store, LongPreferenceEditBlock(this, attemptAt, null, 0.toByte()))
    }

    suspend fun setLastRulesCheckAt(checkedAt: Long) {
        val store = SettingsStore.forApp(udidStore as Application)
        // Tag 1 here and tag 0 in setLastRulesAttemptAt are the only difference between the two
        // edits.
        StoreOps.update(store, LongPreferenceEditBlock(this, checkedAt, null, 1.toByte()))
    }

    suspend fun setLogWindowSize(size: Int) {
        val store = SettingsStore.forApp(udidStore as Application)
        // The log window edit uses its own block type and carries no tag.
        StoreOps.update(store, LicenseVerifyCoroutine(this, size, null))
    }

    suspend fun setPremiumPromptDismissed(dismissed: Boolean) {
        val store = SettingsStore.forApp(udidStore as Application)
        StoreOps.update(store, BooleanPreferenceEditBlock(this, dismissed, null, 0.toByte()))
    }

    suspend fun setRestoreOnBoot(enabled: Boolean) {
        val store = SettingsStore.forApp(udidStore as Application)
        // Tag 1 selects the restore-on-boot edit, and tag 0 in setPremiumPromptDismissed selects
        // the prompt edit of the same block type.
        StoreOps.update(store, BooleanPreferenceEditBlock(this, enabled, null, 1.toByte()))
    }

    /** Whether protection comes back after a reboot or an app update (restore_on_boot, set by setRestoreOnBoot); off until set. */
    fun restoreOnBoot(): Flow<Boolean> =
        SettingsStore.forApp(udidStore as Application).data.map { it[receiver as PreferenceKey] as Boolean? ?: false }
}
