package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdDismissEvent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdEvent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdFinishedEvent

// Forwards each ad event to the shared event flow and closes the activity once the ad ends.
internal suspend fun VastActivity.VastActivityCollector(event: AdEvent) {
    // Emits before finishing, so the ending event is sent before the activity closes.
    VastActivity.adEvents.emit(event)
    // Only finished or dismissed events close the activity; all others are just forwarded.
    when (event) {
        is AdFinishedEvent,
        AdDismissEvent.Dismissed,
        -> {
            finish()
        }
        else -> {}
    }
}
