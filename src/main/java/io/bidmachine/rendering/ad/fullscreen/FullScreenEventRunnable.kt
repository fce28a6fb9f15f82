/*
 * Maps kinds 0 to 4 to the shown, impression, clicked, closed and loaded callbacks on the ad's
 * listener. Any other kind reports expiry, and a null listener turns every call into a no-op.
 */
package io.bidmachine.rendering.ad.fullscreen

import io.bidmachine.rendering.internal.BatchOwner

class FullScreenEventRunnable(
    val owner: FullScreenAd,
    // Selects which event callback is dispatched.
    val kind: Int
) : BatchOwner {

    override fun notifyError() {
        when (kind) {
            0 -> owner.listener?.onAdShown(owner)
            1 -> owner.listener?.onAdImpression(owner)
            2 -> owner.listener?.onAdClicked(owner)
            3 -> owner.listener?.onAdClosed(owner)
            4 -> owner.listener?.onAdLoaded(owner)
            else -> owner.listener?.onAdExpired(owner)
        }
    }

}
