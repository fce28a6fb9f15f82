/*
 * Follows one show cycle of a renderer as a suspending call, reporting show success once its
 * display state flow emits true and the ad as hidden once it later emits false.
 */
package com.moloco.sdk.internal.publisher

import com.alxad.listener.ShowListenerWrapper
import com.moloco.sdk.publisher.createAdInfo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderer
import kotlinx.coroutines.flow.first

internal class AdShowCoroutine(
    private val renderer: AdRenderer,
    private val callback: ShowListenerWrapper?,
    private val adContext: AdShowContext,
) {
    suspend fun run() {
        // The waits run even with a null callback, so run returns only after the ad is hidden.
        renderer.displayState().first { it }
        // The wrapper's delegate is expected to be a DelegateShowListener.
        callback?.let { (it.delegate as DelegateShowListener).onAdShowSuccess(createAdInfo(adContext.adUnitId)) }

        renderer.displayState().first { !it }
        callback?.onAdHidden(createAdInfo(adContext.adUnitId))
    }
}
