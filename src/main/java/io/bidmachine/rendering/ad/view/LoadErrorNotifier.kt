/*
 * A Runnable that hands error to adView's listener at run time. It reports a show failure when
 * type is TYPE_SHOW_FAILED (0) and a load failure for any other type. A null listener drops the
 * error.
 */
package io.bidmachine.rendering.ad.view

import io.bidmachine.rendering.model.AdError2

class LoadErrorNotifier(
    val adView: AdView,
    val error: AdError2,
    val type: Int,
) : Runnable {

    override fun run() {
        when (type) {
            TYPE_SHOW_FAILED -> adView.listener?.onAdShowFailed(adView, error)
            else -> adView.listener?.onAdLoadFailed(adView, error)
        }
    }

    companion object {

        const val TYPE_FAILED = 1
        const val TYPE_SHOW_FAILED = 0
    }
}
