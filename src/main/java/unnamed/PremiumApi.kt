/*
 * Forwards each of its three suspend calls unchanged to AlipayOrderClient, with the same arguments
 * in the same order, and returns the client's result as is.
 */
package unnamed

/** AlipayOrderClient under the name and argument names AlipayIapHelper uses. */
internal object PremiumApi {
    suspend fun loadProducts(baseUrl: String, anonKey: String): Map<String, String> =
        AlipayOrderClient.loadProducts(baseUrl, anonKey)

    suspend fun createOrder(baseUrl: String, anonKey: String, deviceId: String, productId: String): ApiResult =
        AlipayOrderClient.createOrder(baseUrl, anonKey, deviceId, productId)

    suspend fun claimOrder(baseUrl: String, anonKey: String, deviceId: String, orderCode: String): ApiResult =
        AlipayOrderClient.claimOrder(baseUrl, anonKey, deviceId, orderCode)
}
