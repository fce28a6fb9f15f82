/*
 * Pairs collected billing infos with whether the first in-app check occurred.
 */
package io.appmetrica.analytics.billing.impl

data class AutoInappCollectingInfo(
    val billingInfos: List<BillingInfo>,
    val firstInappCheckOccurred: Boolean
)
