/*
 * A Runnable that, when run, forwards one lifecycle callback for adView to its listener, chosen by
 * type. A null listener makes run do nothing.
 */
package io.bidmachine.rendering.ad.view

class AdListenerNotifier(val adView: AdView, val type: Int) : Runnable {

    override fun run() {
        // The listener is read when run executes, not when the notifier is built. Any type not in
        // the companion, such as 5 or -1, falls through to onAdCollapsed.
        when (type) {
            TYPE_LOADED -> adView.listener?.onAdLoaded(adView)
            TYPE_SHOWN -> adView.listener?.onAdShown(adView)
            TYPE_CLICKED -> adView.listener?.onAdClicked(adView)
            TYPE_EXPANDED -> adView.listener?.onAdExpanded(adView)
            TYPE_EXPIRED -> adView.listener?.onAdExpired(adView)
            else -> adView.listener?.onAdCollapsed(adView)
        }
    }

    companion object {

        const val TYPE_CLICKED = 3
        const val TYPE_EXPIRED = 0
        const val TYPE_SHOWN = 2
        const val TYPE_LOADED = 1
        const val TYPE_EXPANDED = 4
    }
}
