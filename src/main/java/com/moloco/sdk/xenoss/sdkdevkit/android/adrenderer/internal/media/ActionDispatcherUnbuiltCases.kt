/*
 * Maps an integer variant to one fixed call, so a single function type can stand for many
 * different callbacks. invoke casts its argument to the type that variant's target expects and
 * returns that call's result, or Unit for the blocks that end in Unit. The variant is set at
 * construction and read on every call, so one instance always runs the same branch. An argument of
 * the wrong type throws ClassCastException, and an unlisted variant throws
 * IllegalArgumentException.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media


import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.iLIIL1IiL1i



import com.melnelia.shared.data.model.DailyData
import com.melnelia.shared.main.MainNavigator
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.MraidError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.VastRenderError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidCallbacks
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.fullscreen.FullscreenWebviewActivity
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.AdBadgeSemantics
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.DrawCallbacks
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ValueCallbacks
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.CustomTimerSemantics
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.RewardedTimerSemantics
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.TimerSemantics
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastEvents
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastItem
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VastRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastComposables
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.events.model.ServiceEvent

import java.io.File

/**
 * The cases of the merged ActionDispatcher that nothing in the app constructs (ad SDK callbacks,
 * semantics tags and layers of other screens) and that need SDK classes the build does not have;
 * left out of the build. The built ActionDispatcher keeps the daily tiles' click (28 and the rest).
 */
class ActionDispatcherUnbuiltCases(
    @JvmField val variant: Int,
) : (Any?) -> Any? {
    /**
     * Returns whatever the selected call returns, so a caller that needs a value depends on the
     * variant it was built with.
     */
    override fun invoke(arg: Any?): Any? {
        // No range check comes before the when: variants above 27 and any negative value reach the
        // else branch.
        return when (variant) {
            // Variants 0 to 4 each forward the single argument, cast to the one type their target
            // takes; a null argument throws at the non-null cast before the call runs.
            0 -> MediaFiles.onFile(arg as File)
            1 -> MraidActivity.Callbacks.onServiceEvent(arg as ServiceEvent)
            2 -> MraidCallbacks.onMessage(arg as String)
            3 -> MraidCallbacks.onError(arg as MraidError)
            4 -> FullscreenWebviewActivity.handleBackPressed(arg as OnBackPressedCallback)
            // Tag variants pass a fixed string with the receiver, so changing a tag here changes
            // it for every caller of that variant.
            5 -> AdBadgeSemantics.applyTag("Ad Badge", arg as SemanticsPropertyReceiver)
            // Variant 6 passes the argument on as a String, and unlike the tag variants it adds no
            // fixed string of its own.
            6 -> ValueCallbacks.Handler.onValue(arg as String)
            7 -> RewardedTimerSemantics.applyTimerTag("rewarded_countdown_timer", arg as SemanticsPropertyReceiver)
            8 -> RewardedTimerSemantics.applyCustomTimerTag("rewarded_countdown_timer_custom", arg as SemanticsPropertyReceiver)
            9 -> CustomTimerSemantics.applyTextTag("custom_countdown_timer_text", arg as SemanticsPropertyReceiver)
            10 -> CustomTimerSemantics.applyContainerTag("custom_timer_container", arg as SemanticsPropertyReceiver)
            11 -> TimerSemantics.applyContainerTag("timer_container", arg as SemanticsPropertyReceiver)
            12 -> TimerSemantics.applyTextTag("countdown_timer_text", arg as SemanticsPropertyReceiver)
            // Variant 13 receives the draw scope of a content-drawing modifier and hands it on
            // unchanged.
            13 -> DrawCallbacks.draw(arg as ContentDrawScope)
            // Variants 14 and 16 forward VAST items and render errors, and 15 is a tag variant
            // placed between them.
            14 -> VastEvents.onItem(arg as VastItem)
            15 -> VastComposables.MuteButton.Semantics.applyTag("mute_button", arg as SemanticsPropertyReceiver)
            16 -> VastRenderer.Callbacks.onError(arg as VastRenderError)
            // Variants 17 and 18 are identical, and both switch the graphics layer to offscreen
            // compositing.
            17 -> {
                // Offscreen makes the layer render into its own buffer first, so blend modes drawn
                // inside it apply to the layer's content only.
                val scope = arg as GraphicsLayerScope
                scope.compositingStrategy = CompositingStrategy.Offscreen
                Unit
            }
            // Kept line for line the same as 17, so callers using either variant get offscreen
            // compositing.
            18 -> {
                val scope = arg as GraphicsLayerScope
                scope.compositingStrategy = CompositingStrategy.Offscreen
                Unit
            }
            // Variants 19 to 27 only set a fixed semantics string on the receiver. Variants 21,
            // 22, 25 and 26 share one tag, as do 23, 24 and 27.
            19 -> {
                // The cast throws for a null or differently typed argument before any string is
                // applied.
                val receiver = arg as SemanticsPropertyReceiver
                // The tag goes first and the receiver second.
                iLIIL1IiL1i("picture_progress_completed", receiver)
                Unit
            }
            // Variants 19 and 20 differ only in their string, completed versus underway, marking
            // the two progress states.
            20 -> {
                val receiver = arg as SemanticsPropertyReceiver
                iLIIL1IiL1i("picture_progress_underway", receiver)
                Unit
            }
            21 -> {
                val receiver = arg as SemanticsPropertyReceiver
                iLIIL1IiL1i("page_exit_button", receiver)
                Unit
            }
            22 -> {
                val receiver = arg as SemanticsPropertyReceiver
                iLIIL1IiL1i("page_exit_button", receiver)
                Unit
            }
            23 -> {
                val receiver = arg as SemanticsPropertyReceiver
                iLIIL1IiL1i("topbar_title", receiver)
                Unit
            }
            24 -> {
                val receiver = arg as SemanticsPropertyReceiver
                iLIIL1IiL1i("topbar_title", receiver)
                Unit
            }
            25 -> {
                val receiver = arg as SemanticsPropertyReceiver
                iLIIL1IiL1i("page_exit_button", receiver)
                Unit
            }
            26 -> {
                val receiver = arg as SemanticsPropertyReceiver
                iLIIL1IiL1i("page_exit_button", receiver)
                Unit
            }
            27 -> {
                val receiver = arg as SemanticsPropertyReceiver
                iLIIL1IiL1i("topbar_title", receiver)
                // Ending each block in Unit makes invoke return Unit for these variants rather
                // than whatever iLIIL1IiL1i returns.
                Unit
            }
            else -> throw IllegalArgumentException("variant $variant is in the built ActionDispatcher")
        }
    }
}
