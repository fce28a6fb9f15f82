/*
 * Ties one shared billing client in BillingStore to an owner's lifecycle: it is built on create if
 * absent, asked to query products on every resume, and destroyed on destroy.
 */
package com.melnelia.framework.billing

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.billing.model.BillingStore
import app.purchase.PurchaseTracker
import com.melnelia.billing.google.BillingGooglePlay
import io.bidmachine.AppContextHolder

class BillingLifecycleObserver : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        // The billing service is made once, reporting to the purchase tracker.
        if (BillingStore.billingClient == null) {
            // Without an application context nothing is built, and the null-safe calls in resume
            // and destroy then do nothing.
            val context = AppContextHolder.appContext ?: return
            BillingStore.billingClient = BillingGooglePlay(context).apply { init(PurchaseTracker()) }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        BillingStore.billingClient?.queryProducts(false)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The reference stays in BillingStore after destroy, and onCreate builds a client only
        // while that field is null.
        BillingStore.billingClient?.destroy()
    }
}
