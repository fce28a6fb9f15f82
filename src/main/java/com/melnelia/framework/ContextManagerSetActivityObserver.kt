/*
 * Clears AppContextHolder.activity when the observed owner is destroyed; it reacts to no other
 * lifecycle event.
 */
package com.melnelia.framework

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.bidmachine.AppContextHolder

class ContextManagerSetActivityObserver : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        AppContextHolder.activity = null
    }
}
