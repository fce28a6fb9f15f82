/*
 * Runs one of many two-argument behaviours chosen by _lambda_arity. Each case casts the captured
 * _lambda0 and both arguments to the types it needs, so a mismatched type throws
 * ClassCastException. Several cases draw composable content with p1 as the Composer. Others build
 * bottom-sheet anchors from a measured size, check a flow emission's context against its
 * collector's, hand a captured bitmap to a renderer, compute a retry time, flip item states, or
 * pass their arguments on to SDK functions. Any arity without its own case, 1 among them, runs the
 * dropdown branch at the end.
 */
package app.dispatch

import android.graphics.Bitmap
import android.graphics.RectF
import android.os.Handler
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation.NavHostController
import app.obrivex.WrappedAdapter
import app.anchors.SheetAnchorsBuilder
import app.bind.BindTarget
import app.binding.BindTargetUi
import app.capture.CaptureTarget
import PrineTra.ClientConfigBuilder
import app.client.RequestScope
import app.client.RetryScope
import app.dialogs.UpdatePromptManager
import http.request.JobHolder
import app.items.ItemListHolder
import app.loading.LoadingState
import app.overlay.AnimatedOverlayState
import app.overlay.LoadingIndicatorUi
import app.overlay.OverlayUi
import app.image2.SingletonImageLoaderSetup
import app.imageloader.RenderCallback
import app.render.RenderRunnable
import app.request.RequestBody
import app.settings.AppFlags
import app.sheet.AnchorsConfig
import app.sheet.BottomSheetHolder
import app.sheet.MapAnchors
import app.stream.StreamReader
import app.time.ActivityTimer
import app.ui.common.CallbackContent
import app.ui.screens2.NavigationUi
import com.melnelia.shared.data.model.DailyData
import com.melnelia.shared.home.HomeTab
import com.melnelia.shared.main.MainNavigator
import com.inmobi.media.d6
import com.inmobi.media.hb
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.b
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.d
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.c
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.h
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.j
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.k
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a
import kotlinx.coroutines.Job
import kotlinx.coroutines.internal.ScopeCoroutine
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.pow

/**
 * The cases of LambdaDispatcher that nothing in the app constructs and that need classes the
 * build does not have (SDK internals, other versions of app classes); left out of the build.
 */
@Suppress("UNCHECKED_CAST")
class LambdaDispatcherUnbuiltCases(
    @JvmField val _lambda0: Any?,
    @JvmField val _lambda_arity: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * The flags are dropped, and the other two values are passed to the primary constructor in its
     * order.
     */
    constructor(flags: Int, _lambda_arity: Int, _lambda0: Any?) : this(_lambda0, _lambda_arity)

    override fun invoke(p1: Any?, p2: Any?): Any? = when (_lambda_arity) {
        // Appends p1, together with the list p2, to the collector's builder.
        0 -> run {
            (_lambda0 as ProgressCollector)
                .builder.appendAll(p1 as String, p2 as List<String>)
            Unit
        }
        // Draws the prompt's content with p1 as the composer, taking the changed value from
        // updateChangedFlags(1) as the other content cases do.
        2 -> run {
            (_lambda0 as UpdatePromptManager.Prompt)
                .PromptContent(p1 as Composer, updateChangedFlags(1),)
            Unit
        }
        3 -> d6.a(_lambda0 as d6, p1 as String, p2 as Map<*, *>)
        4 -> hb.a(_lambda0 as hb, p1 as String, p2 as Map<*, *>)
        5 -> run {
            val holder = _lambda0 as BottomSheetHolder
            val size = p1 as IntSize
            val constraintSize = Constraints.iLlll1lIIL((p2 as Constraints).value).toFloat()
            val builder = SheetAnchorsBuilder(constraintSize, size, holder, 1)
            val config = AnchorsConfig()
            builder.invoke(config)
            val anchorMap = config.anchors
            val anchors = MapAnchors(anchorMap)
            // Keep the current value only if it is still an anchor, else fall back
            val value = when ((holder.sheetState.currentValueState as State<*>).value as SheetValue) {
                SheetValue.Hidden -> SheetValue.Hidden
                // An open sheet settles on PartiallyExpanded when that is an anchor, else on
                // Expanded, else on Hidden. So an Expanded sheet whose anchors hold both becomes
                // PartiallyExpanded, and one whose anchors hold neither becomes Hidden; Hidden
                // stays Hidden.
                SheetValue.Expanded, SheetValue.PartiallyExpanded -> when {
                    anchorMap.containsKey(SheetValue.PartiallyExpanded) -> SheetValue.PartiallyExpanded
                    anchorMap.containsKey(SheetValue.Expanded) -> SheetValue.Expanded
                    else -> SheetValue.Hidden
                }
            }
            // This case returns the Pair of anchors and target value rather than Unit.
            Pair(anchors, value)
        }
        6 -> run {
            val controller = _lambda0 as NavHostController
            val composer = p1 as Composer
            val changed = p2 as Int
            // Draws only when this call returns true, else skips the group. The call gets the low
            // bit of changed and whether changed's low two bits differ from 2, so changed = 2
            // passes 0 and false, and changed = 3 passes 1 and true.
            if (composer.Il1iIlL1L(changed and 1, (changed and 3) != 2)) {
                // All HomeTab entries go to the bar in declaration order, together with the
                // controller.
                NavigationUi.BottomNavigationBar(controller, HomeTab.entries.toTypedArray(), composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // A fold step over the emission context's elements: p1 is the count so far and p2 is one
        // element. It adds one for each element that matches the collector's context under the
        // same key.
        7 -> run {
            val holder = _lambda0 as JobHolder
            var count = p1 as Int
            val element = p2 as CoroutineContext.Element
            val key = element.key
            // Null when the collector's context has nothing under this key.
            val collectorJob = holder.context[key]

            if (key === Job) {
                // Walk up scope coroutines until the collector's job is reached
                val collectorJobOfChild = collectorJob as Job?
                val emissionJob = element as Job
                var currentJob: Job? = emissionJob

                // Climbs from the emission's job through parent handles while it is a
                // ScopeCoroutine, stopping at null, at the collector's job, or at a job of any
                // other kind. An emission from a coroutineScope block inside the collector reaches
                // the collector's job in one step.
                findingCommonAncestorLoop@ while (true) {
                    when {
                        currentJob == null -> {
                            currentJob = null; break@findingCommonAncestorLoop
                        }
                        currentJob === collectorJobOfChild -> break@findingCommonAncestorLoop
                        currentJob !is ScopeCoroutine<*> -> break@findingCommonAncestorLoop
                    }
                    val parent =
                        (currentJob as ScopeCoroutine<*>).parentHandle?.parent
                    currentJob = parent
                }

                // Every stop other than the collector's job throws IllegalStateException,
                // including a stop at null when the collector has a job.
                check(currentJob === collectorJobOfChild) {
                    "Flow invariant is violated:\n" +
                            "\t\tEmission from another coroutine is detected.\n" +
                            "\t\tChild of $currentJob, expected child of $collectorJobOfChild.\n" +
                            "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                            "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                }
                // The Job key counts only when the collector has a job; when both sides lack one,
                // the check passes and the count stays the same.
                return (if (collectorJobOfChild != null) count + 1 else count)
            }

            // Other elements must be the very same object. A mismatch returns Int.MIN_VALUE, which
            // later increments leave far below zero, so a single mismatch shows in the final
            // result.
            if (element !== collectorJob) Int.MIN_VALUE else count + 1
        }
        8 -> run {
            val this_ = _lambda0 as RenderCallback
            val t = p1 as CaptureTarget?
            val bitmap = p2 as Bitmap?

            if (t != null && bitmap != null && this_.width != 0 && this_.height != 0) {
                val view = this_.view
                // In replay mode the pixels are not copied, but the GL run and finish still
                // happen.
                if (!view.replayMode) {
                    val width = bitmap.width
                    val height = bitmap.height
                    // One int per pixel, with rows width apart starting from the top left: a 100
                    // by 50 bitmap fills 5000 entries.
                    val pixels = IntArray(width * height)
                    bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
                    // Pixels and size are stored only when the view has a scope.
                    view.scope?.apply {
                        this.pixels = pixels
                        this.width = width
                        this.height = height
                    }
                }
                this_.runOnGl(RenderRunnable(this_, 3))
                this_.finish()
            } else {
                this_.clear()
                (this_.handler.value as Handler).post(RenderRunnable(this_, 5))
            }
            Unit
        }
        9 -> run {
            val builder = _lambda0 as ClientConfigBuilder
            val retry = p1 as RetryScope
            val attempt = p2 as Int
            // The backoff doubles from one second and is capped at 60000 ms: attempt 1 gives 1000,
            // attempt 4 gives 8000, and attempt 7 would give 64000 but is capped.
            val delay =
                (1000L * 2.0.pow(attempt - 1)).toLong().coerceAtMost(60000L)
            // The result is an absolute time, the timer's now plus the delay, not the delay
            // itself.
            ActivityTimer.instance.now() + delay
        }
        10 -> run {
            // Passes updateChangedFlags(7) where the other content cases pass 1.
            SingletonImageLoaderSetup.setImageLoaderFactory(_lambda0 as Function1<*, *>, p1 as Composer, updateChangedFlags(7))
            Unit
        }
        11 -> run {
            (_lambda0 as MainNavigator).Content(p1 as Composer, updateChangedFlags(1))
            Unit
        }
        12 -> run {
            (_lambda0 as InfiniteTransition).i1lLLiILI(p1 as Composer, updateChangedFlags(1))
            Unit
        }
        // Cases 18 to 23 pass the captured object and both arguments, cast as shown, to the SDK's
        // a functions and return their results unchanged.
        18 -> b.a(
            _lambda0 as b,
            p1 as RequestScope,
            p2 as RequestBody,
        )
        19 -> d.a(
            _lambda0 as d,
            p1 as RequestScope,
            p2 as RequestBody,
        )
        20 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.b.a
            .a(_lambda0 as StreamReader, p1 as File, p2 as c.d)
        21 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.a.b
            .a(_lambda0 as h, p1 as Offset, p2 as Offset)
        22 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.b.a(
            _lambda0 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.b,
            p1 as a.a_2.f,
            p2 as a.a_2.f,
        )
        23 -> j.a(
            _lambda0 as k, p1 as a.a_2.c, p2 as a.a_2.c.a_3,
        )
        24 -> run {
            LoadingIndicatorUi.LoadingIndicator(_lambda0 as LoadingState, p1 as Composer, updateChangedFlags(1))
            Unit
        }
        // Sets each item's entry under key p1 to whether checked differs from its current value.
        // Checked true flips every entry; checked false keeps each entry as it was, but writes a
        // missing one as false.
        27 -> run {
            val this_ = _lambda0 as ItemListHolder
            val checked = p2 as Boolean
            for (item in this_.items) {
                val state = item.state.value[p1] == true
                item.state.setValue(p1, checked != state)
            }
            Unit
        }

        28 -> run {
            BindTargetUi.Content(_lambda0 as BindTarget, p1 as Composer, updateChangedFlags(1))
            Unit
        }
        else -> run {
            // Uses the same draw-or-skip test as case 6, then draws the dropdown content with the
            // state's value read as a Boolean.
            val state: State<*> = _lambda0 as MutableState<*>
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.Il1iIlL1L(changed and 1, (changed and 3) != 2)) {
                ExposedDropdownMenuDefaults.i1lLLiILI(0, composer, null, state.value as Boolean)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

    }
}
