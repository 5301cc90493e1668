package unnamed

import android.content.Context

/** The payment provider IapManager and PurchaseStore work with: the Alipay helper. */
typealias PaymentProvider = AlipayIapHelper

/** The provider's pending orders as IapManager reads them from an instance. */
fun AlipayIapHelper.loadPendingOrder(context: Context): List<PurchaseRecord2> =
    AlipayIapHelper.loadPendingOrder(context)
