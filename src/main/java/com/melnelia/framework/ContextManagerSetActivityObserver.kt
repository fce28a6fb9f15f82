package com.melnelia.framework

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.bidmachine.IIL11IILi_2

class ContextManagerSetActivityObserver : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        // Cleared on destroy so the holder does not keep a destroyed activity reachable.
        IIL11IILi_2.IIILLlIi1IilI = null
    }
}
