package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import kotlin.jvm.internal.Ref

import okhttp3.internal.ws.RealWebSocket

// Shared supplier body; variant selects which read of the captured ref runs.
class RefSupplier(
    @JvmField val ref: Ref.ObjectRef<*>,
    @JvmField val variant: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // Variant 0 uses ObjectRefs.Reader; every other value, negatives included, takes the
        // second read.
        return when (variant) {
            0 -> ObjectRefs.Reader.read(ref)
            else -> RealWebSocket.IIILLlIi1IilI(ref)
        }
    }
}
