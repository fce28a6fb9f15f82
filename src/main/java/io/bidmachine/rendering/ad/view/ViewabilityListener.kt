/*
 * Bridges viewability callbacks and load results to an AdView held only through a WeakReference,
 * so every method does nothing once that AdView is collected. Viewability events and errors go to
 * dispatchViewabilityEvent. Visibility changes go to updateViewability or handleViewOutOfScreen.
 * Load outcomes must pass adView.loadGate before a notifier is posted to the main thread. The type
 * argument is ignored.
 */
package io.bidmachine.rendering.ad.view

import io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2
import io.bidmachine.rendering.internal.controller.AdController
import io.bidmachine.rendering.model.AdError2
import io.bidmachine.util.MainThreadUtils
import io.bidmachine.util.viewabilityhandler.InterstitialCallbacks
import io.bidmachine.util.viewabilitytracker.model.ViewabilityEvent
import java.lang.ref.WeakReference
import parser.TaggedMessage

class ViewabilityListener(adView: AdView, @Suppress("UNUSED_PARAMETER") type: Int) : InterstitialCallbacks {

    /**
     * AdViewTask reads this reference to expire the AdView later, so it must stay accessible.
     */
    val adViewRef: WeakReference<AdView> = WeakReference(adView)

    override fun onViewabilityEvent(event: ViewabilityEvent) {
        adViewRef.get()?.apply {
            i1iL1ILlll1lL_2.IlLL11iiiIlLL(logTag, "onViewabilityEvent (%s)", event)
            // A null error marks a normal event; onViewabilityError calls the same method with a
            // non-null error.
            dispatchViewabilityEvent(event, null)
        }
    }

    override fun onViewabilityChanged(isViewable: Boolean) {
        adViewRef.get()?.apply {
            if (isViewable) {
                // Becoming viewable passes false. Only onViewabilityShown passes true.
                updateViewability(false)
            } else {
                i1iL1ILlll1lL_2.IlLL11iiiIlLL(logTag, "onViewOutOfScreen")
                handleViewOutOfScreen()
            }
        }
    }

    override fun onViewabilityShown() {
        adViewRef.get()?.apply {
            i1iL1ILlll1lL_2.IlLL11iiiIlLL(logTag, "onViewabilityShown")
            updateViewability(true)
        }
    }

    override fun onViewabilityError(event: ViewabilityEvent, error: TaggedMessage) {
        adViewRef.get()?.dispatchViewabilityEvent(event, error)
    }

    fun notifyAdLoaded(controller: AdController) {
        adViewRef.get()?.apply {
            // onAdLoaded is posted only when loadGate.update(true) returns true. Otherwise this
            // call has no effect. The controller argument is not used.
            if (loadGate.update(true)) {
                i1iL1ILlll1lL_2.IlLL11iiiIlLL(logTag, "notifyAdLoaded")
                MainThreadUtils.postToMainThread(AdListenerNotifier(this, AdListenerNotifier.TYPE_LOADED))
            }
        }
    }

    fun notifyAdFailToLoad(controller: AdController, error: AdError2) {
        adViewRef.get()?.apply {
            // Uses the same loadGate as notifyAdLoaded, but passes false, so both outcomes go
            // through one gate. The error is delivered as a load failure through TYPE_FAILED.
            if (loadGate.update(false)) {
                i1iL1ILlll1lL_2.IlLL11iiiIlLL(logTag, "notifyAdFailToLoad - %s", error)
                MainThreadUtils.postToMainThread(LoadErrorNotifier(this, error, LoadErrorNotifier.TYPE_FAILED))
            }
        }
    }
}
