package com.melnelia.framework.billing

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.billing.model.BillingStore
import app.purchase.PurchaseTracker
import com.melnelia.billing.google.BillingGooglePlay
import io.bidmachine.IIL11IILi_2

class BillingLifecycleObserver : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        // The billing service is made once, reporting to the purchase tracker.
        if (BillingStore.billingClient == null) {
            val context = IIL11IILi_2.i1iL1ILlll1lL ?: return
            BillingStore.billingClient = BillingGooglePlay(context).apply { init(PurchaseTracker()) }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        // With no billing value yet, the query is skipped.
        BillingStore.billingClient?.queryProducts(false)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        BillingStore.billingClient?.destroy()
    }
}
