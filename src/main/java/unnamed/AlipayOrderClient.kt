/*
 * Talks to the payment backend for the Alipay channel. Each call posts a JSON body with an action
 * and the channel through ApiClient on the IO dispatcher, then turns the reply text into app
 * values. loadProducts yields an ordered id-to-label map and falls back to an empty map on any
 * failure. createOrder and claimOrder pass the reply through mapResult with parseOrder or
 * parseClaimed, so a success missing a required field becomes ApiUnavailable instead of a payload.
 * parseJson is the shared parse step and turns malformed input into null.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * 支付宝渠道的服务端客户端：拉价格表、创建订单、认领订单。价格表每条目是
 * `{id, text}` 对象。
 */
internal object AlipayOrderClient {

    private const val TAG = "IapAlipay"

    // 服务端错误响应的前缀，整串形如「error|原文」。
    private const val STATUS_ERROR = "error"

    /**
     * Any parse failure yields null, and callers treat null the same as a missing field.
     */
    fun parseJson(raw: String): JSONObject? =
        try {
            JSONObject(raw)
        } catch (e: Exception) {
            // 只记录类型与长度，不记内容。
            Log.w(TAG, "响应不是合法 JSON：${e.javaClass.simpleName} length=${raw.length}")
            null
        }

    /**
     * 把服务端回的字符串错误（先去掉首尾空白）解到前缀之后的原文；没带前缀就返回空串。
     */
    @JvmStatic
    fun extractError(raw: String): String {
        val trimmed = raw.trim()
        // Example: "  error| card declined " is trimmed, matches the prefix and returns "card
        // declined"; "ok" returns an empty string.
        return if (trimmed.startsWith("$STATUS_ERROR|")) {
            trimmed.substringAfter("$STATUS_ERROR|").trim()
        } else {
            ""
        }
    }

    /** 两个下单入口共用：成功构造 [ApiSuccess]，后端没给必需字段就降级（不是异常）。 */
    private fun <T> mapResult(result: ApiResult, project: (String) -> T?): ApiResult =
        when (result) {
            is ApiSuccess<*> ->
                project(result.bodyText)?.let { ApiSuccess(it) } ?: ApiUnavailable("响应缺少必需字段")
            is ApiOrderFailure -> result
            is ApiUnavailable -> result
        }

    suspend fun loadProducts(
        workerBaseUrl: String,
        platformToken: String,
    ): Map<String, String> {
        val body = """{"action":"products","channel":"alipay"}"""
        // The blocking post runs on the IO dispatcher, so callers can invoke this from the main
        // thread.
        val result = withContext(Dispatchers.IO) { ApiClient.post(workerBaseUrl, platformToken, body) }
        return when (result) {
            is ApiSuccess<*> ->
                parseJson(result.bodyText)
                    ?.optJSONArray("products")
                    ?.let { arr ->
                        // LinkedHashMap 保留服务端下发顺序。
                        val acc = LinkedHashMap<String, String>()
                        for (i in 0 until arr.length()) {
                            // Non-object elements are skipped, and an entry with a blank id or
                            // text is dropped. A repeated id overwrites the label but keeps its
                            // first position.
                            val obj = arr.optJSONObject(i) ?: continue
                            val id = obj.optString("id")
                            val text = obj.optString("text")
                            if (id.isNotBlank() && text.isNotBlank()) acc[id] = text
                        }
                        acc
                    }
                    ?: emptyMap()
            else -> emptyMap()
        }.also {
            // An empty map covers a failed call, bad JSON, a missing products array and an array
            // with no usable entries alike.
            if (it.isEmpty()) {
                Log.w(TAG, "价格表为空（${result.describe()}）：付费墙将显示「价格以支付页为准」")
            }
        }
    }

    suspend fun claimOrder(
        workerBaseUrl: String,
        platformToken: String,
        deviceHash: String,
        tradeNo: String,
    ): ApiResult {
        // Building the body with JSONObject escapes the device hash and trade number, unlike the
        // literal string in loadProducts.
        val body = JSONObject()
            .put("action", "claim")
            .put("channel", "alipay")
            .put("deviceHash", deviceHash)
            .put("tradeNo", tradeNo)
            .toString()
        val raw = withContext(Dispatchers.IO) { ApiClient.post(workerBaseUrl, platformToken, body) }
        return mapResult(raw, AlipayOrderClient::parseClaimed)
    }

    suspend fun createOrder(
        workerBaseUrl: String,
        platformToken: String,
        deviceHash: String,
        productId: String,
    ): ApiResult {
        val body = JSONObject()
            .put("action", "create_order")
            .put("channel", "alipay")
            .put("deviceHash", deviceHash)
            .put("productId", productId)
            .toString()
        val raw = withContext(Dispatchers.IO) { ApiClient.post(workerBaseUrl, platformToken, body) }
        return mapResult(raw, AlipayOrderClient::parseOrder)
    }

    /** A claim reply: {"orderId", "productId"}; null when either is missing. */
    fun parseClaimed(raw: String): PremiumPayload? {
        val json = parseJson(raw) ?: return null
        val orderId = json.optString("orderId")
        val productId = json.optString("productId")
        // Both fields must be non-blank; otherwise mapResult reports ApiUnavailable instead of a
        // payload.
        return if (orderId.isBlank() || productId.isBlank()) null else PremiumPayload(orderId, productId)
    }

    /** A create_order reply: {"orderId", "orderString"} (what PayTask.payV2 takes); null when either is missing. */
    fun parseOrder(raw: String): OrderPayload? {
        val json = parseJson(raw) ?: return null
        val orderId = json.optString("orderId")
        val orderString = json.optString("orderString")
        return if (orderId.isBlank() || orderString.isBlank()) null else OrderPayload(orderId, orderString)
    }
}
