/*
 * Gates premium features on in-app purchase state and mirrors the current entitlement into the
 * local database. Each entry point first needs the lazily created purchase helper to be non-null
 * and attached to be set; otherwise it returns a fixed fallback (false, a not-configured result,
 * or true in checkAccess). Purchase, restore, order repair and access checks delegate to
 * IapManager, then pass IapManager.viewState.value to refreshSnapshot. That method upserts a
 * PremiumStatus row when tracked fields differ and notifies listeners when activity flips.
 * appContext must be set before any snapshot is mirrored.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.belmeno.iap.EntitlementState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** 会员门面：转发内购调用，并把权益快照镜像到本地库。 */
@SuppressLint("StaticFieldLeak")
object PremiumGate {
    // 用于镜像权益快照后发出变更通知；为 null 时跳过镜像。
    @JvmField
    var appContext: Context? = null

    /**
     * SupervisorJob keeps one failed background refresh launched from checkAccess from cancelling
     * the scope for later ones.
     */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Fallback flow for currentState while purchasing is unavailable; nothing in this object
     * writes to it, so it stays at the default snapshot.
     */
    private val state = MutableStateFlow(IapUiState(EntitlementSnapshot.DEFAULT))
    // 懒加载的内购助手；为 null 时会员功能不可用。
    private val databaseLazy = lazy { AlipayIapHelper.createOrNull() }

    /**
     * Exposes the same Lazy instance, so reading either name triggers a single helper creation.
     */
    @JvmField
    val providerLazy: kotlin.Lazy<AlipayIapHelper?> = databaseLazy

    // 内购插件是否已 attach。
    @Volatile
    @JvmField
    var initialized: Boolean = false

    /**
     * Delegates through a property reference, so attached and initialized read and write the same
     * volatile field.
     */
    var attached: Boolean by ::initialized

    /**
     * The choice is made per call, so a caller that took the fallback flow before attach keeps it
     * until it calls again.
     */
    @JvmStatic
    fun currentState(): StateFlow<IapUiState> =
        if (hasDatabase() && attached) IapManager.viewState else state

    /**
     * The first call forces helper creation; a null result is cached by lazy, so this stays false
     * afterwards.
     */
    @JvmStatic
    fun hasDatabase(): Boolean = databaseLazy.value != null

    /** 重查权益并镜像快照。 */
    suspend fun isEntitled(tradeNo: String): Boolean {
        if (!hasDatabase() || !attached) return false
        // Returns repairOrder's answer as is; the snapshot is mirrored whether or not the repair
        // succeeded.
        val restored = IapManager.repairOrder(tradeNo)
        refreshSnapshot(IapManager.viewState.value)
        return restored
    }

    /**
     * 发起内购支付，经 callback 报告进度。返回具体结果供 UI 呈现真实错误信息。
     */
    suspend fun purchase(
        activity: Activity,
        productId: String,
        callback: (PurchaseStage) -> Unit,
    ): PurchaseResult2 {
        if (!hasDatabase() || !attached) return PurchaseUnavailable("notConfigured")
        callback.invoke(PurchaseStage.Checking)
        var result = IapManager.purchase(activity, productId)

        // 渠道未登录：先授权渠道账号，成功后重新发起购买。
        if (result is IapErrorResult && result.errorType == IapErrorType.NOT_SIGNED_IN) {
            Log.i("Premium", "购买前需要授权渠道账号")
            callback.invoke(PurchaseStage.WaitingForAccount)
            if (!IapManager.signIn()) {
                // After a failed sign-in only ACCOUNT_MISSING replaces the result; any other
                // failure returns the original NOT_SIGNED_IN result.
                val errorCode = IapManager.viewState.value.lastError?.code
                // 渠道未返回账号标识：改报 ACCOUNT_MISSING，不再重试购买。
                if (errorCode == ErrorCode.ACCOUNT_MISSING) {
                    Log.w("Premium", "渠道未返回账号标识，不再重试购买（需渠道侧配置修复）")
                    result = IapErrorResult("code=channelNoAccountId", IapErrorType.ACCOUNT_MISSING)
                }
            } else {
                callback.invoke(PurchaseStage.Continuing)
                // The purchase is retried exactly once, and its result is returned whatever it is.
                result = IapManager.purchase(activity, productId)
            }
        }

        // Runs on every path past the guard, including failures.
        refreshSnapshot(IapManager.viewState.value)
        return result
    }

    suspend fun checkAccess(module: String): Boolean {
        // Unlike the other entry points, the unavailable case grants access.
        if (!hasDatabase() || !attached) return true
        val store = IapManager.localStore

        // 尚未登记试用起点且未订阅时，以观察到的当前时间登记试用开始。
        if (store != null && (store.prefs as SharedPreferences).getLong("trial_started_at", 0L) <= 0L) {
            if (IapManager.verifiedEntitlement?.snapshot?.state != EntitlementState.ACTIVE) {
                val trialStart = store.observedTimeNow()
                val prefs = store.prefs as SharedPreferences
                // Re-reads before writing, so a start stored since the outer check is not
                // overwritten.
                if (prefs.getLong("trial_started_at", 0L) <= 0L) {
                    prefs.edit().putLong("trial_started_at", trialStart).apply()
                }
                Log.i("Iap", "试用开始：$trialStart task=")
                // Publishing and the event emission run even when the re-check skipped the write.
                IapManager.publishState()
                IapManager.events.tryEmit(Unit)
            }
        }

        val config = IapManager.providerConfig
        val entitled: Boolean
        if (config == null) {
            // The flag makes the warning log only once while access is still granted.
            if (!IapManager.initialized) {
                IapManager.initialized = true
                Log.w("Iap", "未初始化即查询权限（$module）：本次放行；若长期出现说明 attach 没有被调用")
            }
            entitled = true
        } else {
            // Example: with expiresAtMillis 1000, now 999 grants access but now 1000 denies it,
            // because the comparison is strict; a null expiry never expires.
            val now = IapManager.localStore?.observedTimeNow() ?: System.currentTimeMillis()
            val snapshot = IapManager.mutableState.value.entitlement
            // 只有受限模块需要有效（试用/订阅）且未过期的权益。
            entitled = if (config.policy.gatedModules.contains(module)) {
                val entitlementState = snapshot.state
                if (entitlementState == EntitlementState.TRIAL || entitlementState == EntitlementState.ACTIVE) {
                    val expiresAt = snapshot.expiresAtMillis
                    expiresAt == null || expiresAt > now
                } else {
                    false
                }
            } else {
                true
            }
        }
        // A denial returns before any mirroring or background refresh.
        if (!entitled) return false
        // 权益有效才镜像快照。
        refreshSnapshot(IapManager.viewState.value)
        // 后台刷新权益。
        scope.launch {
            // Fire-and-forget; checkAccess returns without waiting for this refresh.
            IapManager.refreshEntitlement()
        }
        return true
    }

    suspend fun requireSignIn(activity: Activity): Boolean {
        if (!hasDatabase() || !attached) return false
        // 恢复购买失败且原因是未登录时，授权渠道账号后再恢复一次。
        var resolved = IapManager.restorePurchases(activity)
        // Sign-in and a second restore happen only for NOT_SIGNED_IN, and only once.
        if (!resolved && IapManager.viewState.value.lastError?.code == ErrorCode.NOT_SIGNED_IN) {
            if (IapManager.signIn()) resolved = IapManager.restorePurchases(activity)
        }
        refreshSnapshot(IapManager.viewState.value)
        return resolved
    }

    // 开始试用时开启全部会员模块。
    suspend fun startTrial(): Boolean {
        if (!hasDatabase() || !attached) return false
        // 必须有有效（试用/订阅）权益才开启模块。
        if (!checkAccess("cleardeck-ads")) {
            Log.w("Premium", "试用未开始，保持免费模式")
            return false
        }
        val dao = AppContainer.getDatabase().getModuleDao()
        // Enables every ruleset in PremiumModules.rulesets, regardless of earlier per-module
        // settings.
        PremiumModules.rulesets.forEach { ruleset -> dao.setEnabled(ruleset, true) }
        appContext?.let { FlowUtils.notifyPremiumChanged(it) }
        Log.i("Premium", "试用已开始，已开启 ${PremiumModules.rulesets.size} 个会员模块")
        return true
    }

    /** 把权益快照转成实体并镜像到本地库；权益有效性跳变时发出通知。 */
    suspend fun refreshSnapshot(uiState: IapUiState) {
        // Without appContext nothing is written or notified.
        val context = appContext ?: return
        val now = System.currentTimeMillis()
        val entitlement = uiState.entitlement
        val stateName = entitlement.state.name
        val planName = entitlement.planType?.name
        // Holds whether the new entitlement is active at now.
        val wasActive = SubscriptionRules.isActive(
            stateName, entitlement.expiresAtMillis, now,
        )

        if (wasActive) AppContainer.getSettings().refreshIds()

        val database = AppContainer.getDatabase()
        val previous = database.getPremiumDao().getLatest()
        // With no earlier row this defaults to true, but the previous == null check below still
        // forces a notification.
        val wasActiveBefore = previous?.let {
            SubscriptionRules.isActive(it.state, it.expiresAt, now)
        } ?: true

        val entity = PremiumStatus(
            0,
            true,
            stateName,
            entitlement.expiresAtMillis,
            planName,
            entitlement.productId,
            entitlement.verifiedAtMillis,
            // 试用起点 = 到期时间 - 14 天；无到期时间时为 0。
            if (entitlement.state == EntitlementState.TRIAL) {
                // 14 days is 1,209,600,000 ms, so an expiry of 2,000,000,000 gives a trial start
                // of 790,400,000.
                entitlement.expiresAtMillis?.let { it - 14 * 24 * 60 * 60 * 1000L } ?: 0L
            } else {
                0L
            },
            now,
        )

        // The trial start and the now timestamp are left out, so a row differing only in those
        // fields is not rewritten.
        val sameEntitlement = previous?.let {
            it.state == entity.state &&
                it.expiresAt == entity.expiresAt &&
                it.planType == entity.planType &&
                it.productId == entity.productId &&
                it.verifiedAt == entity.verifiedAt
        } ?: false
        if (!sameEntitlement) {
            database.getPremiumDao().upsert(entity)
        }

        // 只在首次记录或权益有效性真正跳变时发出通知。
        if (previous == null || wasActiveBefore != wasActive) {
            FlowUtils.notifyPremiumChanged(context)
            Log.i("Premium", "权益快照变化 state=${entity.state} active=$wasActive")
        }
    }

    /** The names MainApplication and the screens use. */
    @JvmField
    val instance: PremiumGate = this

    /**
     * Checks only helper creation and ignores attached.
     */
    @JvmStatic
    fun isEnabled(): Boolean = hasDatabase()
}
