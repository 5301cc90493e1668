/*
 * Drives Alipay in-app payment against a premium order server. An order code can be redeemed
 * through claimOrder. A purchase creates a server order, saves it locally as pending, hands its
 * token to PayTask and maps the returned status to a PurchaseOutcome. Product prices come from the
 * server, with a cached fallback. The pending entry is one string under pending_order in
 * iap_alipay_prefs, shaped orderId|productId|millis: payment writes it, cancellation or
 * clearPendingOrder removes it, and loadPendingOrder and queryPurchases read it back. Server calls
 * need a non-blank device hash.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Log
import com.alipay.sdk.app.PayTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AlipayIapHelper {
    /**
     * Null comes back when the trimmed code fails PremiumValidator.pattern, when no device hash
     * exists, or for any non-success reply; purchaseTime is the local time at the claim, not a
     * time from the server.
     */
    suspend fun fetchEntitlement(context: Context, code: String): PurchaseRecord2? {
        val normalized = code.trim()
        if (!PremiumValidator.pattern.matches(normalized)) return null
        val deviceId = DeviceIdProvider.deviceHash(context)
        if (deviceId.isBlank()) return null
        return when (val result = PremiumApi.claimOrder(
            baseUrl = SettingsLoader.premiumUrl,
            anonKey = "YOUR_PUBLISHABLE_KEY",
            deviceId = deviceId,
            orderCode = normalized,
        )) {
            is ApiSuccess<*> -> {
                val payload = result.payload as PremiumPayload
                PurchaseRecord2(
                    orderId = payload.orderId,
                    productId = payload.productId,
                    purchaseTime = System.currentTimeMillis(),
                )
            }
            else -> null
        }
    }

    suspend fun createOrderAndPay(
        activity: Activity,
        request: OrderRequest,
    ): PurchaseOutcome {
        val deviceId = DeviceIdProvider.deviceHash(activity)
        if (deviceId.isBlank()) {
            return IapErrorResult("noDeviceHash")
        }
        // Both failure branches return before anything is written or paid; only reason
        // productNotAllowed maps to PRODUCT_UNAVAILABLE, other refusals map to
        // SERVICE_UNAVAILABLE, and an unreachable server maps to NETWORK.
        val session = when (val response = PremiumApi.createOrder(
            baseUrl = SettingsLoader.premiumUrl,
            anonKey = "YOUR_PUBLISHABLE_KEY",
            deviceId = deviceId,
            productId = request.productId,
        )) {
            is ApiSuccess<*> -> response.payload as OrderPayload
            is ApiOrderFailure -> {
                val message = when {
                    response.reason == "productNotAllowed" -> "create_order:${response.reason}"
                    else -> "create_order:${response.reason}"
                }
                val errorType = when {
                    response.reason == "productNotAllowed" -> IapErrorType.PRODUCT_UNAVAILABLE
                    else -> IapErrorType.SERVICE_UNAVAILABLE
                }
                return IapErrorResult(message, errorType)
            }
            is ApiUnavailable -> return IapErrorResult(
                errorMessage = "orderCreateUnavailable:${response.reason}",
                errorType = IapErrorType.NETWORK,
            )
        }
        // 支付前记录待收尾订单：订单号|商品ID|时间戳
        activity.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(KEY_PENDING, "${session.orderId}|${request.productId}|${System.currentTimeMillis()}").apply()
        // payV2 blocks until the Alipay flow ends, so it runs on Dispatchers.IO; the pending
        // record is written first, so it is already stored if the process ends during payment. A
        // null map or a missing resultStatus ends in FAILED.
        val resultMap = withContext(Dispatchers.IO) {
            PayTask(activity).payV2(session.token, true)
        }
        val status = resultMap?.get("resultStatus")
        return when (
            when (status) {
                "9000" -> PaymentStatus.PAID
                "6002" -> PaymentStatus.NETWORK
                "6001" -> PaymentStatus.CANCELLED
                "5000", "6004", "8000" -> PaymentStatus.PENDING
                else -> PaymentStatus.FAILED
            }
        ) {
            // The PAID branch builds the record but leaves the pending entry in place; removing it
            // is done through clearPendingOrder.
            PaymentStatus.PAID -> {
                PurchaseResult(
                    PurchaseRecord2(
                        orderId = session.orderId,
                        productId = request.productId,
                        purchaseTime = System.currentTimeMillis(),
                    )
                )
            }
            // PENDING, NETWORK and FAILED also leave the pending entry, so loadPendingOrder still
            // returns this order afterwards.
            PaymentStatus.PENDING -> {
                IapUnknownResult(status.orEmpty())
            }
            PaymentStatus.NETWORK -> {
                IapErrorResult(status.orEmpty(), IapErrorType.NETWORK)
            }
            PaymentStatus.CANCELLED -> {
                val prefs = activity.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                val pending = prefs.getString(KEY_PENDING, null)
                // Matching includes the separator: order A1 clears A1|p|123 but not A12|p|123, and
                // a record for another order stays.
                if (pending == null || pending.startsWith("${session.orderId}|")) {
                    prefs.edit().remove(KEY_PENDING).apply()
                }
                PendingCleared
            }
            PaymentStatus.FAILED -> {
                IapErrorResult(status ?: "noResultStatus")
            }
        }
    }

    /**
     * Server prices win whenever loadProducts returns any entry, otherwise the cached copy is
     * used; a product with no price gets an empty string, and results follow the order of
     * requests.
     */
    suspend fun fetchProductPrices(
        context: Context,
        requests: ArrayList<OrderRequest>,
    ): List<ProductPrice> {
        val prefs = context.applicationContext.getSharedPreferences(
            "iap_alipay_prefs",
            Context.MODE_PRIVATE,
        )
        val remote = PremiumApi.loadProducts(
            baseUrl = SettingsLoader.premiumUrl,
            anonKey = "YOUR_PUBLISHABLE_KEY",
        )
        val entries = if (remote.isNotEmpty()) {
            // Each entry is cached as one line of product id, tab, price, and the new text
            // overwrites the previous cache.
            remote.entries.joinToString(separator = "\n") { "${it.key}\t${it.value}" }.also {
                prefs.edit().putString("product_prices", it).apply()
            }
            remote
        } else {
            prefs.getString("product_prices", null)?.let { cached ->
                buildMap {
                    // Lines with no tab, a leading tab, or a blank id or price are skipped; a
                    // repeated id keeps its last price.
                    for (line in cached.lineSequence()) {
                        val split = line.indexOf('\t')
                        if (split > 0) {
                            val productId = line.substring(0, split)
                            val price = line.substring(split + 1)
                            if (productId.isNotBlank() && price.isNotBlank()) put(productId, price)
                        }
                    }
                }
            }.orEmpty()
        }
        return requests.map { ProductPrice(it.productId, it.name, entries[it.productId].orEmpty()) }
    }

    companion object {
        private const val PREFS = "iap_alipay_prefs"
        private const val KEY_PENDING = "pending_order"

        /** 若本机待收尾记录属于该订单（或不存在），则清除。 */
        @JvmStatic
        fun clearPendingOrder(context: Context, record: PurchaseRecord2) {
            val prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            val pending = prefs.getString(KEY_PENDING, null)
            if (pending == null || pending.startsWith("${record.orderId}|")) {
                prefs.edit().remove(KEY_PENDING).apply()
            }
        }

        /** 读取本机待收尾订单，格式为“订单号|商品ID|时间戳”；记录损坏时丢弃。 */
        @JvmStatic
        fun loadPendingOrder(context: Context): List<PurchaseRecord2> {
            val prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            val pending = prefs.getString(KEY_PENDING, null)?.let { raw ->
                val parts = raw.split('|')
                // An id containing | yields more than three parts and is discarded like any broken
                // record; A|p|123 gives order A, product p, time 123, and an unparseable time
                // becomes 0 instead of discarding the record.
                if (parts.size != 3) {
                    Log.w("IapAlipay", "待收尾订单记录损坏，丢弃：length=${raw.length}")
                    val prefs2 = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                    prefs2.edit().remove(KEY_PENDING).apply()
                    null
                } else {
                    PurchaseRecord2(
                        orderId = parts[0],
                        productId = parts[1],
                        purchaseTime = parts[2].toLongOrNull() ?: 0L,
                    )
                }
            }
            return pending?.let { listOf(it) }
                .orEmpty()
        }

        /** The helper, or null when the Alipay SDK isn't in the app. */
        @JvmStatic
        fun createOrNull(): AlipayIapHelper? =
            try {
                // Resolving PayTask by name throws ClassNotFoundException when the SDK is absent,
                // so null is returned before any helper exists.
                Class.forName("com.alipay.sdk.app.PayTask")
                AlipayIapHelper()
            } catch (e: ClassNotFoundException) {
                null
            }

        /** The orders Alipay holds for this device as the app knows them: its pending order. */
        @JvmStatic
        fun queryPurchases(context: Context): List<PurchaseRecord2> = loadPendingOrder(context)
    }
}
