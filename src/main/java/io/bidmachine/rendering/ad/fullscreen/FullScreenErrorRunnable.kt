/*
 * Sends the stored error to the ad's listener, as a load failure for kind 0 or a show failure for
 * any other kind. Nothing happens when no listener is set.
 */
package io.bidmachine.rendering.ad.fullscreen

import io.bidmachine.rendering.internal.BatchOwner
import io.bidmachine.rendering.model.AdError2

class FullScreenErrorRunnable(
    val owner: FullScreenAd,
    val error: AdError2,
    // Selects which error callback is dispatched.
    val kind: Int
) : BatchOwner {

    override fun notifyError() {
        when (kind) {
            0 -> owner.listener?.onAdLoadFailed(owner, error)
            else -> owner.listener?.onAdShowFailed(owner, error)
        }
    }

}
