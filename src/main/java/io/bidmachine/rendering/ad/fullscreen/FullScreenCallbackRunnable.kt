/*
 * Runs one deferred action chosen by kind, casting owner and payload to the types that action
 * needs, so a kind paired with the wrong objects fails with ClassCastException. Kinds 0 to 2
 * forward privacy-sheet, event-info and broken-creative reports to a FullScreenAd listener, 3
 * shows a placeholder, 4 starts a phase and marks the view ready, 5 and 6 start viewability
 * tracking, 7 creates and loads a placeholder once, and any other value sets a background
 * drawable. Every action runs from notifyError.
 */
package io.bidmachine.rendering.ad.fullscreen

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import io.bidmachine.rendering.ad.view.AdView
import io.bidmachine.rendering.internal.BatchOwner
import io.bidmachine.rendering.internal.adform.html.HtmlHolder
import io.bidmachine.rendering.internal.adform.video.VideoHolder
import io.bidmachine.rendering.internal.controller.AdController
import io.bidmachine.rendering.internal.controller.AdPhaseController
import io.bidmachine.rendering.internal.controller.ControllerListener
import io.bidmachine.rendering.internal.view.PlaceholderView
import io.bidmachine.rendering.model.AdModel
import io.bidmachine.rendering.model.BrokenCreativeEvent
import io.bidmachine.rendering.model.PrivacySheetParams
import io.bidmachine.rendering.view.BackgroundView
import io.bidmachine.util.EventInfo
import io.bidmachine.util.ViewUtils

class FullScreenCallbackRunnable(
    // Selects which action is run and how owner and payload are read.
    val kind: Int,
    val owner: Any,
    val payload: Any?
) : BatchOwner {
    /**
     * The listener calls in kinds 0 to 2 are null-safe, so with no listener set they do nothing.
     */
    override fun notifyError() {
        when (kind) {
            0 -> (owner as FullScreenAd).listener?.onPrivacySheetRequested(
                owner,
                payload as PrivacySheetParams
            )
            1 -> (owner as FullScreenAd).listener?.onEventInfo(
                owner,
                payload as EventInfo?
            )
            2 -> (owner as FullScreenAd).listener?.onBrokenCreative(
                owner,
                payload as BrokenCreativeEvent
            )
            3 -> {
                val adView = owner as AdView
                val placeholder = payload as PlaceholderView

                // The placeholder is added only when it is not already a child of adView, so a
                // repeated run does not add it a second time.
                if (placeholder.parent !== adView) {
                    ViewUtils.addView(adView, placeholder, ViewUtils.defaultLayoutParams())
                }

                ViewUtils.show(placeholder)
                // bringToFront moves the placeholder above the other children, so it draws on top
                // of the ad content.
                placeholder.bringToFront()

                val controller = placeholder.owner
                // Hidden and then visible are reported back to back, so the controller ends in the
                // visible state, as the placeholder now is.
                controller.onVisibilityChanged(false)
                controller.onVisibilityChanged(true)
            }
            4 -> {
                val controller = owner as AdPhaseController
                val view = payload as AdView

                controller.startPhase(
                    view,
                    view.payload
                )

                // ready is set and the timer stopped before onReady, so anything onReady reaches
                // sees the view as ready and its timer no longer running.
                view.ready = true
                view.timer.stop()
                view.onReady()
            }
            5 -> {
                val holder = owner as HtmlHolder
                val container = payload as ViewGroup

                // Tracking starts only when both the MRAID view and the measurer exist; if either
                // is null, this kind does nothing.
                holder.mraidAdView?.let { adView ->
                    val tracker = holder.measurer

                    if (tracker != null) {
                        tracker.startTracking(
                            adView.webView,
                            container
                        )
                    }
                }
            }
            6 -> {
                val holder = owner as VideoHolder
                val container = payload as ViewGroup

                // Same as kind 5, but the tracked view is the player's view, and a null player or
                // measurer skips tracking.
                holder.player?.let { mediaPlayer ->
                    val tracker = holder.measurer

                    if (tracker != null) {
                        tracker.startTracking(
                            mediaPlayer.playerView(),
                            container
                        )
                    }
                }
            }
            7 -> {
                val adController = owner as AdController
                val adModel = payload as AdModel

                // This guard makes kind 7 run once: when a placeholder already exists, it is
                // neither built nor loaded again.
                if (adController.placeholderView == null) {
                    adController.placeholderView = PlaceholderView(
                        adController.context,
                        adModel,
                        adController.callback
                    )
                    // The listener is attached before load, so events raised during loading can
                    // reach the ControllerListener.
                    adController.placeholderView!!.setListener(ControllerListener(adController))
                    val placeholderView = adController.placeholderView!!
                    io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2.IlLL11iiiIlLL(placeholderView.logger, "load")
                    placeholderView.owner.load()
                }
            }
            else -> (owner as BackgroundView).background = payload as Drawable?
        }
    }
}
