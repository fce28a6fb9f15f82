package com.melnelia.framework.billing

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import billingholder.BillingHolder

class BillingLifecycleObserver : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {
        // With no billing value yet, the query is skipped.
        BillingHolder.billing.value?.queryProducts()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        BillingHolder.billing.value?.destroy()
    }
}
