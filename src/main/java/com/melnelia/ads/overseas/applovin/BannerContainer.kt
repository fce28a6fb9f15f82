/*
 * Hosts a banner in a transparent FrameLayout whose window attachment drives the ad. On attach it
 * publishes the holder's callback to the shared AdsRegistry, then later shows the banner and
 * starts its auto-refresh. On detach it clears that callback, hides the banner and stops refresh.
 * The registry holds a single callback, so any detach nulls it, even one set by another container.
 */
package com.melnelia.ads.overseas.applovin

import android.graphics.Color
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import garraRix.AdHolder
import holder.AdsHolder
import listener.AdsCallback
import registry.AdsRegistry

class BannerContainer {

    class RealAdsContainer(
        @JvmField val adsHolder: AdsHolder,
        context: ComponentActivity,
    ) : FrameLayout(context) {

        companion object {
            const val STATE_NONE = 0
        }

        init {
            isClickable = false
            isFocusable = false

            setBackgroundColor(Color.TRANSPARENT)
        }

        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            AdsRegistry.callback = adsHolder.callback as AdsCallback?
            val holder = adsHolder.adViewHolder as AdHolder?
            val view = holder?.adView ?: return
            // Runs 500 ms after attach, and is skipped when the holder or its view is null: a
            // loaded banner is shown again and refreshes itself while on screen.
            postDelayed({
                // The view can detach during the delay; without this check, refresh would restart
                // after onDetachedFromWindow stopped it.
                if (!isAttachedToWindow) return@postDelayed
                if (holder.enabled) view.visibility = VISIBLE
                view.startAutoRefresh()
            }, 500)
        }

        override fun onDetachedFromWindow() {
            super.onDetachedFromWindow()
            AdsRegistry.callback = null
            val holder = adsHolder.adViewHolder as AdHolder?
            holder?.adView?.apply {
                visibility = INVISIBLE
                stopAutoRefresh()
            }
        }
    }
}
