/*
 * Sends product infos as service-module counter reports of type 40976, submitting one executor
 * task per product to b. Each report carries the bytes returned by c.a for its product and is
 * handed to a. An empty list submits nothing.
 */
package io.appmetrica.analytics.billing.impl

import io.appmetrica.analytics.billinginterface.internal.ProductInfo
import io.appmetrica.analytics.billinginterface.internal.storage.BillingInfoSender
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ServiceComponentModuleReporter
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ServiceModuleCounterReport
import java.util.concurrent.Executor

class j(
    val a: ServiceComponentModuleReporter,
    val b: Executor,
    val c: o = o()
) : BillingInfoSender {

    override fun sendInfo(productInfos: List<ProductInfo>) {
        productInfos.forEach { product ->
            b.execute {
                a.handleReport(
                    ServiceModuleCounterReport.newBuilder()
                        .withType(40976)
                        .withValueBytes(c.a(product))
                        .build()
                )
            }
        }
    }
}
