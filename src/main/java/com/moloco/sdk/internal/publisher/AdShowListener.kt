/*
 * Adapts renderer show events for the owning ad, forwarding a shown event to its show listener and
 * wrapping an internal show error as an AD_SHOW_ERROR for its ad unit.
 */
package com.moloco.sdk.internal.publisher

import com.moloco.sdk.internal.AdErrorFactory
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.publisher.createAdInfo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.RendererShowListener
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.InternalShowError

internal class AdShowListener(
    private val owner: ShowableAd,
) : RendererShowListener {
    override fun onAdShown() {
        // Ad info is built from the owner's ad unit on each call; with no show listener set, the
        // event is dropped.
        owner.showListener?.notifyAdShown(createAdInfo(owner.adUnitId))
    }

    override fun onShowError(internalShowError: InternalShowError) {
        owner.notifyShowError(
            AdErrorFactory.createAdError(
                owner.adUnitId,
                MolocoAdError.ErrorType.AD_SHOW_ERROR,
                internalShowError,
            ),
        )
    }

    /**
     * Visibility changes are accepted and ignored.
     */
    override fun onVisibilityChanged(visible: Boolean) {
    }
}
