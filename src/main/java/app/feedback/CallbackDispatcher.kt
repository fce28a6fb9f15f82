/*
 * Serves as one listener object for many callback interfaces. Each override casts the four
 * captured values, first to fourth, to the types that its callback needs and forwards them
 * together with the callback's own arguments. The values are untyped, so the creator must supply
 * the right types for the interface this is registered under, or a cast throws. kind is read only
 * by the error overload, where three targets share one signature. Two overrides hold real logic:
 * the review flow with its store-listing fallback, and a track factory that marks which video
 * tracks fit the viewport.
 */
package app.feedback

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.widget.TextView

import androidx.activity.ComponentActivity
import androidx.media3.common.TrackGroup
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector

import callbacks.TaskCompleteListener
import callbacks.TaskFailureListener

import collect.CollectionBuilders
import collect.FlashController

import com.amazon.aps.bidder.listeners.ApsBidderSDKInitializationListener
import com.amazon.aps.shared.util.ApsAsyncUtil
import com.amazon.aps_inmobi_adapter.ApsInMobiAdapter
import com.applovin.impl.d
import com.applovin.impl.m0
import com.applovin.impl.n
import com.applovin.impl.n2
import com.applovin.impl.o
import com.applovin.impl.privacy.cmp.a
import com.applovin.impl.sdk.ad.b
import com.applovin.impl.sdk.e
import com.applovin.impl.sdk.l
import com.applovin.impl.u
import com.applovin.impl.v2
import com.applovin.impl.w2
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity
import com.five_corp.ad.AdLoader
import com.five_corp.ad.i
import com.five_corp.ad.internal.context.c
import com.five_corp.ad.internal.context.f
import com.five_corp.ad.internal.context.g
import com.five_corp.ad.internal.context.p
import com.five_corp.ad.internal.context.q
import com.five_corp.ad.internal.context.s
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.yandex.div.core.view2.BindingContext
import com.yandex.div.core.view2.Div2View
import com.yandex.div.core.view2.spannable.ImageSpan
import com.yandex.div.core.view2.spannable.SpannedTextBuilder

import io.bidmachine.media3.common.iilIilLll_2
import io.bidmachine.media3.common.util.Iililli1lI_2
import io.bidmachine.media3.exoplayer.trackselection.iILLIILii
import io.bidmachine.media3.exoplayer.trackselection.ilLLiIilIIl

import app.support.util.SharedUtils

import yads.ho1

/**
 * Shared listener for several callback interfaces; [kind] picks the target where signatures coincide.
 */
class CallbackDispatcher(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?
) : OnCompleteListener<ReviewInfo>,
    DefaultTrackSelector.TrackInfo.Factory, ApsAsyncUtil.ApsReturnRunnable,
    d.b, w2.a, UserMessagingPlatform.OnConsentFormLoadSuccessListener,
    com.applovin.impl.sdk.d.c, ImageSpan.OnAccessibilityClickAction, ho1, q,
    c, p, iILLIILii {

    /**
     * The activity must be a MaxDebuggerAdUnitDetailActivity, or the cast throws.
     */
    override fun a(activity: Activity) {
        com.applovin.impl.l.i1lLLiILI(
            first as v2, second as n,
            third as o, fourth as l,
            activity as MaxDebuggerAdUnitDetailActivity
        )
    }

    /**
     * Binds the captured parameters in front of the per-call renderer index, track group and
     * format supports; second and fourth may be null.
     */
    override fun create(
        rendererIndex: Int,
        trackGroup: TrackGroup,
        formatSupports: IntArray
    ): List<*> {
        return DefaultTrackSelector.IlLL11iiiIlLL(
            first as DefaultTrackSelector.Parameters,
            second as String?,
            third as IntArray,
            fourth as Point?,
            rendererIndex, trackGroup, formatSupports
        )
    }

    /**
     * Returns one entry per track. The first loop finds the smallest pixel area among tracks that
     * reach 98% of the size the viewport allows. The second loop marks a track viable if its area
     * is within that bound, or marks every track viable if no bound was found.
     */
    override fun i1iL1ILlll1lL(
        rendererIndex: Int,
        trackGroup: iilIilLll_2,
        formatSupports: IntArray
    ): FlashController {
        val self = first as io.bidmachine.media3.exoplayer.trackselection.iLIIIIilI1ilI
        val currentElement = second as String?
        val currentEntryIndex = third as IntArray
        val groupIndex = fourth as Point?

        val sourceTrackGroupIndex = currentEntryIndex[rendererIndex]

        // A non-null fourth overrides the viewport values read from first: its x feeds
        // viewportOrientationIsPortrait and its y feeds viewportWidth.
        val viewportOrientationIsPortrait: Int = groupIndex?.x ?: self.iilLiILi_3
        val viewportWidth: Int = groupIndex?.y ?: self.II1IlLi1iL
        val orientationMayChange: Boolean = self.iLlll1lIIL

        // optimalTrackWidth holds a pixel area, not a width; Int.MAX_VALUE means no acceptable
        // track has been found yet.
        var optimalTrackWidth = Int.MAX_VALUE

        // Int.MAX_VALUE in either viewport value skips the search, so every track stays viable
        // below.
        if (viewportOrientationIsPortrait != Int.MAX_VALUE && viewportWidth != Int.MAX_VALUE) {

            for (i in 0 until trackGroup.i1lLLiILI) {
                val defaultVideoDimensions = trackGroup.IlLL11iiiIlLL[i]
                val trackWidth = defaultVideoDimensions.Iililli1lI
                val trackHeight = defaultVideoDimensions.IiLlLiL

                if (trackWidth > 0 && trackHeight > 0) {
                    val trackImpliesLandscape = (trackWidth > trackHeight)
                    val viewportRelativeWidth: Int
                    val viewportRelativeHeight: Int

                    // When orientation may change and the track's shape differs from the
                    // viewport's, the viewport sides are swapped. For example, a 1080x1920 track
                    // against a 1920x1080 viewport is fitted into 1080x1920.
                    if (orientationMayChange && trackImpliesLandscape != (viewportOrientationIsPortrait > viewportWidth)) {
                        viewportRelativeWidth = viewportWidth
                        viewportRelativeHeight = viewportOrientationIsPortrait
                    } else {
                        viewportRelativeWidth = viewportOrientationIsPortrait
                        viewportRelativeHeight = viewportWidth
                    }

                    // Cross-multiplying compares aspect ratios without division: if the track is
                    // relatively wider, the viewport width limits the fit; otherwise the viewport
                    // height does.
                    val trackPixelCount = trackWidth * viewportRelativeHeight
                    val viewportPixelCount = trackHeight * viewportRelativeWidth

                    // Largest size with the track's aspect ratio that fits the viewport
                    val trackInitialScaledDimensions = if (trackPixelCount >= viewportPixelCount) {
                        Point(viewportRelativeWidth, Iililli1lI_2.II1IlLi1iL(viewportPixelCount, trackWidth))
                    } else {
                        Point(Iililli1lI_2.II1IlLi1iL(trackPixelCount, trackHeight), viewportRelativeHeight)
                    }

                    val trackArea = defaultVideoDimensions.Iililli1lI * trackHeight
                    // Both sides must reach 98% of the fitted size, truncated. With a fitted x of
                    // 1920 the bound is 1881, so a 1280-wide track fails.
                    val isAcceptableSize = (defaultVideoDimensions.Iililli1lI >= (trackInitialScaledDimensions.x * 0.98f).toInt() &&
                            trackHeight >= (trackInitialScaledDimensions.y * 0.98f).toInt())
                    val areaSmallerThanBest = trackArea < optimalTrackWidth

                    if (isAcceptableSize && areaSmallerThanBest) {
                        optimalTrackWidth = trackArea
                    }
                }
            }
        }

        val formatsBuilder = CollectionBuilders.builder()
        for (i in 0 until trackGroup.i1lLLiILI) {

            val defaultVideoDimensions = trackGroup.IlLL11iiiIlLL[i]
            // An unknown side of -1 makes the area -1, and such a track is viable only when no
            // bound was found.
            val pixelCount = if (defaultVideoDimensions.Iililli1lI == -1 || defaultVideoDimensions.IiLlLiL == -1) {
                -1
            } else {
                defaultVideoDimensions.Iililli1lI * defaultVideoDimensions.IiLlLiL
            }

            // && binds tighter than ||, so this reads as: no bound, or a known area within the
            // bound.
            val isViablePixelSize = optimalTrackWidth == Int.MAX_VALUE || pixelCount != -1 && pixelCount <= optimalTrackWidth

            // formatSupports is indexed per track, so it must be at least as long as the group.
            formatsBuilder.add(
                ilLLiIilIIl(
                    rendererIndex, trackGroup, i,
                    self, formatSupports[i], currentElement,
                    sourceTrackGroupIndex, isViablePixelSize
                )
            )
        }

        return formatsBuilder.build()
    }

    /**
     * On success the ReviewInfo goes with the activity to reviewManager, and the returned task
     * gets a completion listener holding settingFeedback and onComplete, plus a failure listener
     * holding onComplete. A failed request or an exception at any step opens the store listing and
     * reports false instead.
     */
    override fun onComplete(task: Task<ReviewInfo>) {
        val reviewManager = first as com.google.android.play.core.review.i1iL1ILlll1lL_2
        val activity = second as ComponentActivity
        val onComplete = third as ActionHandler
        val settingFeedback = fourth as ReviewPrompt

        try {
            if (task.isSuccessful) {
                reviewManager.i1lLLiILI(activity, task.result)
                    .addOnCompleteListener(
                        TaskCompleteListener(
                            1,
                            settingFeedback,
                            onComplete
                        )
                    )
                    .addOnFailureListener(
                        TaskFailureListener(
                            onComplete,
                            5
                        )
                    )
            } else {
                SharedUtils.openStoreListing()
                // With an ActionHandler built for case 0, this logs save_action 2.
                onComplete(false)
            }
        } catch (e: Exception) {
            SharedUtils.openStoreListing()
            onComplete(false)
        }
    }

    override fun onConsentFormLoadSuccess(form: ConsentForm) {
        a.iilLiILi(
            first as a,
            second as a.a_2,
            third as FormError?,
            fourth as m0,
            form
        )
    }

    override fun perform() {
        SpannedTextBuilder.i1lLLiILI(
            first as Div2View,
            second as BindingContext,
            third as TextView,
            fourth as List<*>
        )
    }

    /**
     * Returns the adapter call's result as this runnable's result.
     */
    override fun run(): Any? {
        return ApsInMobiAdapter.i1iL1ILlll1lL(
            first as ApsInMobiAdapter,
            second as Context,
            third as String,
            fourth as ApsBidderSDKInitializationListener
        )
    }

    /**
     * Forwards the waterfall and the error, either of which may be null, after the four captured
     * values.
     */
    override fun a(waterfall: n2?, error: v2?) {
        com.applovin.impl.l.IIILLlIi1IilI(
            first as com.applovin.impl.l,
            second as l,
            third as n,
            fourth as o,
            waterfall,
            error
        )
    }

    override fun a(loadAdError: b, adUnitId: String) {
        e.i1lLLiILI(
            first as e,
            second as e.a,
            third as com.applovin.impl.sdk.d.a, fourth as u,
            loadAdError, adUnitId
        )
    }

    override fun a(loading: s) {
        (first as com.five_corp.ad.internal.adselector.a).a(
            second as f,
            third as com.five_corp.ad.internal.soundstate.a,
            fourth as com.five_corp.ad.internal.adselector.b,
            loading
        )
    }

    /**
     * kinds 9 and 10 both call loader.a but with different response and layout types; any other
     * kind forwards to the selector, so a mismatched kind makes first fail its cast and throw.
     */
    override fun a(error: com.five_corp.ad.internal.l?) {
        when (kind) {
            9 -> {
                val loader = first as AdLoader
                val response = second as com.five_corp.ad.internal.ad.b
                val activityState = third as g
                val callback = fourth as i

                loader.a(response, activityState, callback, error)
            }

            10 -> {
                val loader = first as AdLoader
                val response = second as com.five_corp.ad.internal.ad.a
                val layout = third as s
                val listener = fourth as i

                loader.a(response, layout, listener, error)
            }

            else -> {
                val selector = first as com.five_corp.ad.internal.adselector.a
                val adContext = second as g
                val loader = third as com.five_corp.ad.internal.soundstate.a
                val listener = fourth as com.five_corp.ad.internal.adselector.b

                selector.a(adContext, loader, listener, error)
            }
        }
    }

}
