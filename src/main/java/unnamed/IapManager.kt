/*
 * Keeps one process-wide premium state for an Alipay-backed paywall: a trial or paid entitlement,
 * the paywall's prices, and the outcome of the last purchase, restore, sign-in or order repair.
 * Callers start work through verifyEntitlement, purchase, restorePurchases, signIn and
 * repairOrder. These write the shared fields, the preference flags in LocalStore and
 * entitlementHolder, then call publishState, which derives a fresh IapUiState from them for
 * uiState collectors. Verifications take a ticket from refreshSequence and may only commit while
 * their ticket is still the newest. The setup code must assign providerConfig, store, context,
 * paymentProvider and serverClient first, since most methods return quietly while any of them is
 * null.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import com.belmeno.iap.EntitlementState
import com.belmeno.iap.PlanType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Single shared instance, so every field below is global mutable state reached from coroutines on
 * scope and from callers' own threads.
 */
internal object IapManager {
    /**
     * SupervisorJob keeps one failed child, such as a failed acknowledgement, from cancelling the
     * others. Dispatchers.IO suits the disk and network work launched here.
     */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * publishState replaces this value wholesale and nothing in this object writes it elsewhere.
     * It starts from an empty entitlement until the first publish.
     */
    val stateFlow = MutableStateFlow(IapUiState(Entitlement.EMPTY))
    /**
     * With replay 0, a collector that subscribes late never sees earlier events. The single extra
     * buffer slot lets one emit go through without a waiting collector.
     */
    val events = MutableSharedFlow<Any>(replay = 0, extraBufferCapacity = 1)

    @Volatile
    var initialized = false

    @JvmField
    var providerConfig: ProviderConfig? = null

    @JvmField
    var store: LocalStore? = null

    /**
     * Delegating to another property makes both names read and write the same field, so setting
     * localStore also sets store. The same pattern backs remoteStore, context, paymentProvider,
     * entitlementHolder, purchaseStatus and privacyConsent.
     */
    var localStore: LocalStore? by ::store

    var serverClient: ServerClient? = null

    /**
     * Read through remoteStore only, where verifyEntitlement asks it for the verification record.
     * When it is null, that record and all fields taken from it stay null.
     */
    @JvmField
    var verifier: LocalStore? = null

    var remoteStore: LocalStore? by ::verifier

    @JvmField
    var appContext: Context? = null

    var context: Context? by ::appContext

    @JvmField
    var provider: PaymentProvider? = null

    var paymentProvider: PaymentProvider? by ::provider

    /**
     * Set only inside a committed verification: true when the server answered ACTIVE, false for
     * any other state.
     */
    var ready = false

    @JvmField
    var entitlement: EntitlementHolder? = null

    var entitlementHolder: EntitlementHolder? by ::entitlement

    @JvmField
    var status = PurchaseStatus.OK

    var purchaseStatus: PurchaseStatus by ::status
    var statusMessage: String? = null

    var lastError: PurchaseError? = null

    var purchases: List<ProductPrice> = emptyList()

    var restored = false

    val initMutex = Mutex()

    /** Whether the user has granted privacy consent; verification waits for it. */
    @JvmField
    var listener: () -> Boolean = { false }

    /**
     * The default lambda answers false, so verifyEntitlement does nothing until the host replaces
     * it.
     */
    var privacyConsent: () -> Boolean by ::listener

    /**
     * Wall-clock time of the last order attempt, in milliseconds; 0 means no attempt yet and turns
     * the purchase cooldown off.
     */
    var lastPurchaseAt: Long = 0L

    /**
     * Holds a counter plus the object its lock is taken on. Every verification that gets past its
     * gates bumps the count and keeps the new value as its ticket.
     */
    val refreshSequence = RefreshCounter().apply { lock = Any() }

    val uiState: StateFlow<IapUiState> = stateFlow.asStateFlow()

    /**
     * Builds the UI state from the stored entitlement, the trial start in prefs and the in-memory
     * purchase fields. It returns without publishing while config or store is unset. Every time
     * check here uses one reading of now, so the derived fields agree.
     */
    fun publishState() {
        providerConfig ?: return
        val localStore = localStore ?: return
        val prefs = localStore.value
        val now = localStore.observedTimeNow()

        val entitlement = entitlementHolder?.entitlement.let { stored ->
            val expiresAt = stored?.expiresAtMillis
            // Three cases. With nothing paid, the trial start decides. A paid entitlement whose
            // expiry has passed is shown as EXPIRED but keeps its other fields. Anything else
            // passes through unchanged. Only the shown copy is downgraded; entitlementHolder keeps
            // the original.
            when {
                stored == null || stored.state == EntitlementState.NONE -> {
                    // 本地没有付费记录：用本地保存的试用起点判定
                    val trialStart = prefs.getLong(KEY_TRIAL_STARTED_AT, 0L)
                    if (trialStart <= 0L) {
                        // No trial has started, so a stored NONE entitlement, or EMPTY when
                        // nothing is stored, is shown as it is.
                        stored ?: Entitlement.EMPTY
                    } else {
                        // A trial started at time T ends at T + 14 days. It reads TRIAL while that
                        // moment is still ahead of now and EXPIRED from then on.
                        val expiresAtMillis = trialStart + TRIAL_DURATION_MS
                        Entitlement(
                            state = if (expiresAtMillis > now) EntitlementState.TRIAL else EntitlementState.EXPIRED,
                            expiresAtMillis = expiresAtMillis,
                            planType = null,
                            productId = null,
                            verifiedAtMillis = 0L,
                            channel = null,
                        )
                    }
                }
                // 已付费过但不在有效期内 → 降级为已过期
                expiresAt != null && expiresAt <= now && stored.state != EntitlementState.EXPIRED ->
                    Entitlement(
                        state = EntitlementState.EXPIRED,
                        expiresAtMillis = stored.expiresAtMillis,
                        planType = stored.planType,
                        productId = stored.productId,
                        verifiedAtMillis = stored.verifiedAtMillis,
                        channel = stored.channel,
                    )
                else -> stored
            }
        }
        // Rounds up, so a partial day counts as a whole one. With 1.5 days left, (1.5d + d − 1) /
        // d gives 2, and 1 ms left still gives 1. A TRIAL without an expiry, or any other state,
        // gives 0.
        val trialDaysLeft = if (entitlement.state == EntitlementState.TRIAL) {
            val expiresAt = entitlement.expiresAtMillis
            if (expiresAt == null) {
                0
            } else {
                val remaining = expiresAt - now
                if (remaining <= 0L) 0
                else ((remaining + DAY_MS - 1L) / DAY_MS).toInt()
            }
        } else {
            0
        }

        // 是否已开始过试用
        val trialUsed = prefs.getLong(KEY_TRIAL_STARTED_AT, 0L) > 0L

        // Set after a purchase result or a claimed repair, and cleared only by a committed
        // verification.
        val pendingVerification = prefs.getBoolean(KEY_MANUAL_VERIFICATION, false)
        // 按最近一次校验时间计算距需要重新校验的剩余天数；无校验记录时为 0
        val lastVerifiedAt = entitlementHolder?.entitlement?.verifiedAtMillis ?: 0L
        // Rounds down and can go negative, unlike trialDaysLeft. Verified 6.5 days ago gives
        // floor(0.5) = 0; verified 8 days ago gives −1. A missing or zero verification time gives
        // 0.
        val pendingDaysLeft = if (lastVerifiedAt <= 0L) {
            0
        } else {
            val expiresAt = lastVerifiedAt + FRESH_VERIFIED_MAX_MS
            Math.floorDiv(expiresAt - now, DAY_MS).toInt()
        }

        // Only checks that a provider object is set, not that it can reach the channel.
        val channelReady = paymentProvider != null

        // The restored flag is only shown once the price fetch has returned at least one entry.
        stateFlow.value = IapUiState(
            entitlement = entitlement,
            trialDaysLeft = trialDaysLeft,
            trialUsed = trialUsed,
            restored = restored && purchases.isNotEmpty(),
            purchases = purchases,
            status = purchaseStatus,
            statusMessage = statusMessage,
            lastError = lastError,
            paymentPending = pendingVerification,
            pendingDaysLeft = pendingDaysLeft,
            channelReady = channelReady,
        )
    }

    /**
     * Stores the record and raises the pending flag before anything else, so a verification that
     * runs later sees both.
     */
    private fun recordPendingPurchase(provider: PaymentProvider, localStore: LocalStore, result: PurchaseResult) {
        val record = result.record
        localStore.savePurchase(record)
        localStore.value.edit()
            .putBoolean(KEY_MANUAL_VERIFICATION, true)
            .apply()
        // The acknowledgement runs on scope, so publishState goes ahead without waiting for it,
        // and a failure there never reaches the caller.
        scope.launch {
            provider.acknowledgePurchase(record)
        }
        publishState()
    }

    /**
     * Asks the server for the entitlement and commits the answer. It only proceeds when consent is
     * given and all dependencies are set. Without force it also needs a stale verification and at
     * least an hour since the last attempt. Results of calls overtaken by a later one are thrown
     * away.
     */
    suspend fun verifyEntitlement(force: Boolean) {
        // Consent is checked before anything else, so without it nothing is read, written or
        // published.
        if (!privacyConsent()) {
            Log.i("Iap", "privacy consent not granted; skip premium refresh")
            return
        }
        val cfg = providerConfig ?: return
        val localStore = localStore ?: return
        val serverClient = serverClient ?: return
        val verificationContext = context ?: return
        paymentProvider ?: return
        val now = localStore.observedTimeNow()
        // 校验时间超过 7 天即视为需要重新校验
        val lastVerifiedAt = entitlementHolder?.entitlement?.verifiedAtMillis ?: 0L
        // Stale means less than one whole day of the 7-day window is left. Verified 6.5 days ago
        // gives floor(0.5) = 0, which counts as stale; verified 5.5 days ago gives 1, which counts
        // as fresh. No record at all also gives 0.
        val daysRemaining = if (lastVerifiedAt <= 0L) 0 else Math.floorDiv(lastVerifiedAt + FRESH_VERIFIED_MAX_MS - now, DAY_MS).toInt()
        val stale = daysRemaining <= 0

        // A forced call skips both this freshness test and the cooldown below.
        if (!(force || stale)) return
        if (!force) {
            val lastAttempt = localStore.value.getLong(KEY_LAST_ATTEMPT_AT, 0L)
            if (now - lastAttempt < MANUAL_REFRESH_COOLDOWN_MS) return
        }

        // The attempt time is stored before the request, so a failed attempt also starts the
        // one-hour cooldown for later non-forced calls.
        localStore.value.edit().putLong(KEY_LAST_ATTEMPT_AT, now).apply()
        // The ticket is taken under the lock, so two concurrent calls never get the same value.
        val sequence = synchronized(refreshSequence.lock) {
            refreshSequence.count += 1L
            refreshSequence.count
        }

        // 按订阅/买断向远端记录源取校验记录
        val isSubscription = entitlementHolder?.entitlement?.planType == PlanType.SUBSCRIPTION
        // The plan type held before this verification picks which kind of record to fetch.
        val record: VerificationRecord? = remoteStore?.fetchPurchaseRecord(verificationContext, isSubscription)

        // Cancellation is rethrown so the coroutine still stops; any other failure turns into a
        // null id.
        val providerUserId = try {
            DeviceIdProvider.deviceId(verificationContext)
                ?.takeIf { it.isNotBlank() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("Iap", "调用渠道失败（非取消）：${e.javaClass.simpleName} ${e.message}")
            null
        }
        // A missing id is only logged. The request still goes out, with a null purchase token.
        if (providerUserId == null) {
            Log.i("Iap", "拿不到渠道账号标识，本次校验没有归属键（付费权益无法归属到人）")
        }
        val userId = record?.userId
        // The product falls back to the first configured account id. The trial start is sent only
        // when one was stored. A missing record gives an empty item list and autoRenew false.
        val verification = withContext(Dispatchers.IO) {
            serverClient.fetchSnapshot(
                Purchase(
                    userId = userId,
                    productId = entitlementHolder?.entitlement?.productId ?: cfg.account.accountIds.firstOrNull(),
                    purchaseToken = providerUserId,
                    deviceId = DeviceIdProvider.deviceId(verificationContext),
                    trialStartedAtMillis = localStore.value.getLong(KEY_TRIAL_STARTED_AT, 0L).takeIf { it > 0L },
                    trialDays = TRIAL_DAYS,
                    // 方案 / 订单 / 商品 / 范围 / 自动续费 取自远端记录源的校验记录
                    planName = record?.planName,
                    orderNo = record?.orderNo,
                    productName = record?.productName,
                    items = record?.items ?: emptyList(),
                    autoRenew = record?.autoRenew == true,
                ),
            )
        }
        // A failed request leaves the entitlement as it was; a refusal is the server's verdict and
        // drops it. Either way only the latest call may change anything.
        if (verification !is ServerResponse.OkResult) {
            // A superseded call returns here without touching state or publishing. Returning from
            // inside the block releases the lock.
            synchronized(refreshSequence.lock) {
                if (sequence != refreshSequence.count) return
                if (verification is ServerResponse.RejectedResponse) {
                    lastError = PurchaseError(ErrorCode.SERVER_REJECTED, verification.reason)
                    entitlementHolder = null
                } else {
                    lastError = (verification as ServerResponse.ErrorResponse).error
                }
            }
            // Published outside the lock, after the error or dropped entitlement is in place.
            publishState()
            return
        }

        // Runs only under the lock once the ticket has been checked, so no newer call can
        // interleave with these writes. It prefers server fields and falls back to derived ones:
        // the product falls back to the first config account id; the plan type is SUBSCRIPTION if
        // any right's planCode starts with "sub" and LIFETIME otherwise; expiry falls back to the
        // matching right's vipExpireTime. The verification time is the time of the commit, not of
        // the request.
        val commit = {
            val verifiedAtMillis = localStore.observedTimeNow()

            val productId = verification.productId ?: cfg.account.accountIds.firstOrNull()
            val planType = verification.planType
                ?: if (verification.accountRights.any { it.planCode?.startsWith("sub") == true }) PlanType.SUBSCRIPTION else PlanType.LIFETIME
            // 校验命中的权益方案：优先取其 vipExpireTime，否则取生效产品自身的过期时间
            val effectiveRight = verification.accountRights.firstOrNull { right ->
                productId != null && right.productId == productId
            }
            val entitlementExpiresAt = verification.entitlementExpiresAtMillis
                ?: effectiveRight?.vipExpireTime
            entitlementHolder = EntitlementHolder(
                entitlement = Entitlement(
                    state = verification.entitlement.state,
                    expiresAtMillis = entitlementExpiresAt,
                    planType = planType,
                    productId = productId,
                    verifiedAtMillis = verifiedAtMillis,
                    channel = effectiveRight?.planCode ?: verification.accountRights.firstOrNull()?.planCode,
                ),
            )
            purchaseStatus = PurchaseStatus.OK

            lastError = null

            ready = verification.entitlement.state == EntitlementState.ACTIVE
            // 本次校验已成功并持久化权益：清掉"待校验"标记
            localStore.value.edit().putBoolean(KEY_MANUAL_VERIFICATION, false).apply()
            publishState()
        }

        // Same ticket test as the failure path: only the newest call may write.
        synchronized(refreshSequence.lock) {
            if (sequence != refreshSequence.count) {
                Log.i("Iap", "本次校验已被更新的一次取代，丢弃它的结果")
                return
            }
            commit()
        }
    }

    /**
     * Fills the paywall's price list from the channel. restored is set before the fetch, and any
     * failure becomes an empty list, so the UI then shows no restore.
     */
    suspend fun loadPurchases() {
        val cfg = providerConfig ?: return
        val verificationContext = context ?: return
        val provider = paymentProvider ?: return
        restored = true

        purchases = runCatching {
            provider.fetchProductPrices(verificationContext, cfg.account.orderRequests)
        }.getOrElse { emptyList() }

        publishState()
    }

    /**
     * Returns null when no provider is set, when the id is blank, or when the lookup throws
     * anything other than cancellation.
     */
    suspend fun fetchAccountId(context: Context): String? {
        val accountId = try {
            if (paymentProvider == null) {
                null
            } else {
                DeviceIdProvider.deviceId(context)?.takeIf { it.isNotBlank() }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("Iap", "调用渠道失败（非取消）：${e.javaClass.simpleName} ${e.message}")
            null
        }
        return accountId?.takeIf { it.isNotBlank() }
    }

    /**
     * Runs one order: pick a product, require an account id, apply a 5-second local throttle, then
     * pay. Success records a pending purchase and returns at once. Other outcomes become
     * lastError, and an unknown result also forces a verification.
     */
    suspend fun purchase(activity: Activity, productId: String?): PurchaseOutcome {
        val cfg = providerConfig ?: return IapUnavailable("notConfigured")
        val productStatus = cfg.account.orderRequests
        val provider = paymentProvider ?: return IapUnavailable("noProvider")
        val localStore = localStore ?: return IapUnavailable("notConfigured")
        // An unknown or null productId falls back to the first configured order request. For
        // example, asking for "x" when only "a" and "b" are configured buys "a". The purchase
        // fails only when nothing is configured.
        val product = productId?.let { id -> productStatus.firstOrNull { it.productId == id } }
            ?: productStatus.firstOrNull()
            ?: return IapUnavailable("noProduct")
        Log.i("Iap", "发起购买：方案=${product.productId} 计费=${product.billing} 渠道=alipay")

        // The account check comes before the throttle, so a sign-in failure does not use up the
        // cooldown.
        val providerUserId = fetchAccountId(activity)
        if (providerUserId == null) {
            Log.w("Iap", "渠道账号标识为空，阻断购买并引导登录")
            lastError = PurchaseError(ErrorCode.NOT_SIGNED_IN, "noAccountId")
            publishState()
            return IapErrorResult("code=noAccountId", IapErrorType.NOT_SIGNED_IN)
        }

        // Ordered 2 s ago: 5000 − 2000 leaves 3000 ms, so the order is throttled. Ordered 6 s ago:
        // the negative remainder clamps to 0, so it goes ahead.
        val now = System.currentTimeMillis()
        val remaining = if (lastPurchaseAt <= 0L) 0L else maxOf(lastPurchaseAt + PURCHASE_COOLDOWN_MS - now, 0L)
        if (remaining > 0L) {
            Log.i("Iap", "下单过于频繁，本地挡下（还需 ${remaining}ms）")
            return IapThrottled("localCooldown:${remaining}ms")
        }
        // Stamped before paying, so a failed payment still starts the cooldown.
        lastPurchaseAt = System.currentTimeMillis()

        val result = provider.createOrderAndPay(activity, product)
        // On success the return leaves the whole function, so the forced verification further down
        // never runs for a completed payment.
        val statusResult = when (result) {
            is PurchaseResult -> {
                recordPendingPurchase(provider, localStore, result)
                return result
            }
            else -> {
                // Maps each non-success outcome to an error code. PendingCleared maps to null,
                // which clears lastError.
                val error = when (result) {
                    is IapUnavailable -> PurchaseError(ErrorCode.CHANNEL_UNAVAILABLE, result.detail)
                    is IapThrottled -> PurchaseError(ErrorCode.TOO_FREQUENT, result.detail)
                    is IapUnknownResult -> PurchaseError(ErrorCode.PENDING_ORDER, result.detail)
                    is IapErrorResult -> PurchaseError(
                        when (result.type) {
                            IapErrorType.NETWORK -> ErrorCode.NETWORK
                            IapErrorType.NOT_SIGNED_IN -> ErrorCode.NOT_SIGNED_IN
                            IapErrorType.ACCOUNT_MISSING -> ErrorCode.ACCOUNT_MISSING
                            IapErrorType.PRODUCT_NOT_FOUND -> ErrorCode.PRODUCT_NOT_FOUND
                            IapErrorType.SERVER -> ErrorCode.SERVER_UNAVAILABLE
                            IapErrorType.OTHER -> ErrorCode.PURCHASE_FAILED
                        },
                        result.detail,
                    )
                    is PendingCleared -> null
                    is PurchaseResult -> null
                }
                lastError = error
                Log.i("Iap", "购买未生效：${result::class.simpleName} → ${error?.code} detail=${error?.detail}")
                publishState()
                result
            }
        }
        // 渠道答复有未完成的订单时强制校验一次，收集已购/待收尾凭据
        if (result is IapUnknownResult) {
            Log.i("Iap", "渠道答复有未完成的订单，强制校验一次（收集已购/待收尾凭据）")
            // Runs after the error has already been published, so its own publish follows that
            // one.
            verifyEntitlement(true)
        }
        return statusResult
    }

    /**
     * Restores from the channel. It needs an account id, takes the newest signed pending order,
     * stores it and forces a verification. An explicit activity is used only for the account
     * lookup.
     */
    suspend fun restorePurchases(activity: Activity? = null): Boolean {
        val provider = paymentProvider ?: return false
        val localStore = localStore ?: return false
        val lookupContext = context ?: return false
        val managementContext = activity ?: lookupContext
        if (fetchAccountId(managementContext) == null) {
            Log.w("Iap", "找回我的会员：拿不到渠道账号标识，先引导登录")
            lastError = PurchaseError(ErrorCode.NOT_SIGNED_IN, "noAccountId")
            publishState()
            return false
        }
        Log.i("Iap", "找回我的会员：查询渠道已购记录与历史记录 渠道=alipay")
        // Cancellation is rethrown; any other failure leaves pending null, which the check below
        // reports as a network error.
        val pending: List<PurchaseRecord2>? = try {
            provider.loadPendingOrder(lookupContext)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("Iap", "调用渠道失败（非取消）：${e.javaClass.simpleName} ${e.message}")
            null
        }
        val history: List<PurchaseRecord2>? = null
        // An empty list is not a failure here. It falls through to the no-record branch instead.
        if (pending == null && history == null) {
            lastError = PurchaseError(ErrorCode.NETWORK, "ownedQueryFailed")
            publishState()
            return false
        }

        val pendingRecords = pending ?: emptyList()
        val historyRecords = history ?: emptyList()
        val merged = pendingRecords + historyRecords

        // 只取带签名的记录，按购买时间取最新一条
        val signed = merged.filter { it.certificate.isNotBlank() }
        // Unsigned records are dropped first, then the latest purchasedAt wins. Among equal times
        // the first one in the list is kept.
        val readyRecord = signed.maxByOrNull { it.purchasedAt }
        if (readyRecord == null) {
            Log.i("Iap", "渠道答复账号名下没有带签名的已购记录 owned=${pending?.size} history=${history?.size}")
            lastError = PurchaseError(ErrorCode.PRODUCT_NOT_FOUND, "noOwnedPurchase")
            publishState()
            return false
        }
        localStore.savePurchase(readyRecord)
        verifyEntitlement(true)
        // True only if the published state is ACTIVE afterwards. If verification was skipped for
        // lack of consent, the old state decides.
        return uiState.value.entitlement.state == EntitlementState.ACTIVE
    }

    // 拉起渠道授权登录，成功后强制校验一次
    suspend fun signIn(): Boolean {
        // The sign-in extension counts as success exactly when a non-blank device id exists.
        val provider = paymentProvider ?: return false
        Log.i("Iap", "登录渠道账号 渠道=alipay")
        val signedIn = provider.signIn()
        if (!signedIn) {
            lastError = PurchaseError(ErrorCode.NOT_SIGNED_IN, "signInFailed")
        } else {
            verifyEntitlement(true)
        }
        // Publishes even after a successful verification, so lastError from an earlier attempt
        // shows up together with the new state.
        publishState()
        return signedIn
    }

    // 补单：提交订单凭据后立即向渠道认领，成立则强制校验
    suspend fun repairOrder(token: String): Boolean {
        val provider = paymentProvider ?: return false
        val localStore = localStore ?: return false
        val ctx = context ?: return false
        val orderNo = token.trim()
        if (orderNo.isEmpty()) return false
        Log.i("Iap", "补单：渠道=alipay 凭据长度=${orderNo.length}")
        val claimed = try {
            provider.fetchEntitlement(ctx, orderNo)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("Iap", "调用渠道失败（非取消）：${e.javaClass.simpleName} ${e.message}")
            null
        }
        if (claimed == null) {
            Log.w("Iap", "补单未成立")
            lastError = PurchaseError(ErrorCode.CLAIM_REJECTED, "claimRejected")
            publishState()
            return false
        }
        localStore.savePurchase(claimed)
        // Sets the pending flag before verifying, so a verification that fails leaves the order
        // marked as awaiting confirmation.
        localStore.value.edit().putBoolean(KEY_MANUAL_VERIFICATION, true).apply()
        // 补单成立后强制校验一次
        verifyEntitlement(true)
        return uiState.value.entitlement.state == EntitlementState.ACTIVE
    }

    /**
     * Keys in LocalStore's preferences, shared by publishState, verifyEntitlement, the purchase
     * paths and repairOrder.
     */
    private const val KEY_LAST_ATTEMPT_AT = "last_attempt_at"
    private const val KEY_MANUAL_VERIFICATION = "purchase_pending_verification"
    private const val KEY_TRIAL_STARTED_AT = "trial_started_at"
    private const val MANUAL_REFRESH_COOLDOWN_MS = 60L * 60L * 1000L // 非强制刷新节流：1 小时
    private const val PURCHASE_COOLDOWN_MS = 5000L // 下单节流：5 秒
    private const val DAY_MS = 24L * 60L * 60L * 1000L // 一天
    private const val FRESH_VERIFIED_MAX_DAYS = 7 // 校验有效期 7 天
    /**
     * 7 × 86,400,000 = 604,800,000 ms.
     */
    private const val FRESH_VERIFIED_MAX_MS = FRESH_VERIFIED_MAX_DAYS * DAY_MS // 校验有效期
    private const val TRIAL_DAYS = 14
    /**
     * 14 × 86,400,000 = 1,209,600,000 ms.
     */
    private const val TRIAL_DURATION_MS = TRIAL_DAYS * DAY_MS

    /** The state MainApplication and the activity-result path set up besides the fields above. */
    @JvmField
    var channelValue: Any? = null

    @JvmField
    var tamperCode: String? = null

    @JvmField
    var payloadRejected = false

    @JvmField
    val resultHolder = HostCollector(null, 18.toByte())

    /** The names PremiumGate and MainApplication use for members above. */
    val viewState: StateFlow<IapUiState>
        get() = uiState

    /**
     * Writes made through this bypass publishState and last only until the next publish replaces
     * them.
     */
    val mutableState: MutableStateFlow<IapUiState>
        get() = stateFlow

    /**
     * The raw stored entitlement, without publishState's downgrade to EXPIRED.
     */
    val verifiedEntitlement: EntitlementHolder?
        get() = entitlementHolder

    /**
     * JvmStatic makes this callable from Java as IapManager.refreshState() without going through
     * INSTANCE.
     */
    @JvmStatic
    fun refreshState() = publishState()

    /**
     * Non-forced, so it respects the staleness test and the one-hour cooldown.
     */
    suspend fun refreshEntitlement() = verifyEntitlement(false)
}

/** A paid order needs no pending record any more. */
fun PaymentProvider.acknowledgePurchase(record: PurchaseRecord2) {
    // Does nothing while no context is set.
    IapManager.context?.let { AlipayIapHelper.clearPendingOrder(it, record) }
}

/** Alipay has no account to sign in to: the device is the account, so this holds when its id is known. */
fun PaymentProvider.signIn(): Boolean = IapManager.context?.let { DeviceIdProvider.deviceId(it) }?.isNotBlank() == true

/**
 * Takes the result of a payment activity (request 425, kind 18): the order's state is then the
 * server's to say, so it starts a forced verification.
 */
class ResultHandler(
    @JvmField val provider: PaymentProvider,
    @JvmField val store: LocalStore,
    @JvmField val kind: Byte,
) : (Int, Intent?) -> Unit {
    /**
     * The result code and intent are ignored. The verification is launched on IapManager.scope, so
     * the caller returns at once.
     */
    override fun invoke(resultCode: Int, data: Intent?) {
        IapManager.scope.launch { IapManager.verifyEntitlement(true) }
    }
}

/**
 * Premium's start (kind 5), launched once MainApplication has set IapManager up: connects the
 * licence client to the premium backend, loads the paywall's prices and refreshes the
 * entitlement if its last verification is stale.
 */
class IapStartupBlock(
    @JvmField val context: Context,
    @JvmField val listener: PremiumListener,
    @JvmField val store: LocalStore,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    /**
     * serverClient is assigned first because verifyEntitlement returns early without it. Prices
     * load before the non-forced entitlement refresh.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        IapManager.serverClient = ServerClient(SettingsLoader.premiumUrl, KIND_LICENCE)
        IapManager.loadPurchases()
        IapManager.verifyEntitlement(false)
    }

    private companion object {
        /** ServerClient's kind for the licence client (payload = the backend's URL). */
        const val KIND_LICENCE: Byte = 40
    }
}
