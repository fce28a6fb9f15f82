package amazon.billing

import com.amazon.device.iap.model.Receipt
import com.melnelia.billing.amazon.BillingAmazon

/** Reports the SKU of a single receipt to the billing callback; [caseIndex] selects which report. */
class SkuQueryTask(
    private val amazon: BillingAmazon,
    private val receipt: Receipt,
    private val caseIndex: Int
) {
    fun run() {
        val callback = amazon.callback
        // Index 0 grants one hint reward for the receipt's SKU; any other index reports it as a
        // VIP purchase.
        when (caseIndex) {
            0 -> callback.grantHintRewards(1, true, listOf(receipt.sku), true)
            else -> callback.trackVipPurchases(true, listOf(receipt.sku), false, true, true)
        }
    }
}
