/*
 * Dispatches one-argument callbacks by kind. Each case casts target and arg to the types it
 * expects, then sets state, completes or cancels a job, computes a value, or hands both to a
 * static helper. Kind 11 runs one scroll step of a staggered grid, and kind 14 computes the bounds
 * of a text selection. The other cases are short forwards to jobs, semantics, fonts, live data,
 * saved state and Room. A target or arg of the wrong type fails with a ClassCastException. Cases
 * that only act return Unit.
 */
package app.bridge2

import android.os.Bundle
import androidx.compose.foundation.internal.InlineClassHelperKt
import androidx.compose.foundation.lazy.layout.ObservableScopeInvalidator
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureResult
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScrollPosition
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.foundation.text.contextmenu.provider.`BasicTextContextMenuProviderKt$basicTextContextMenuProvider$lambda$1$0$$inlined$onDispose$1`
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.internal.FloatProducer
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshKt
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RectKt
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LayoutCoordinatesKt
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.lifecycle.MediatorLiveData
import androidx.room.DatabaseConfiguration
import androidx.room.RoomConnectionManager
import androidx.room.RoomDatabase
import androidx.savedstate.SavedStateReader
import androidx.sqlite.db.SupportSQLiteDatabase
import app.action.LoadStatus
import app.action.UiStateContainer
import app.data.color.ColorDetail
import app.colorrules.ColorEligibility
import SyroRel.ColorDetailViewModel
import app.dispatch.WinterTracker
import app.jobs.CompletableJobHandle
import app.jobs.DisposableRegistration
import app.jobs.ExceptionalCompletion
import app.jobs.JobCancellation
import app.jobs.JobHandle
import app.jsontree.JsonTreeWriter
import app.listevents.ItemSelected
import app.listitems.ListItem
import app.listscreen.ListViewModel
import app.mathutil.FloatRounding
import app.ranges.FloatBounds
import http.request.JobHolder
import com.ironsource.sdk.controller.v
import com.ironsource.z8
import com.moloco.sdk.internal.publisher.nativead.ui.c
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.A
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.b
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.d
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.h
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a
import http.request.EngineLogging
import http.request.RequestBuilder
import java.io.IOException
import kotlin.collections.CollectionsKt
import kotlin.jvm.internal.Ref

/**
 * The kinds of [BannerCallbacks] that need classes the build does not have (library internals, SDK
 * fragments, list and job helpers no file holds); nothing in the build constructs them. Kept out of
 * the build.
 */
class BannerCallbacksUnbuiltCases(val target: Any?, val kind: Int) : (Any?) -> Any? {

    /**
     * Builds kind 15 with the shape as target.
     */
    constructor(x: Float, y: Float, shape: Shape) : this(shape, 15)

    /**
     * The result is Unit for the cases that only act. It is the computed value for 11, 12, 14, 17,
     * 19, 21 and the delegating cases.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            // Any IO error, a null one included, only sets hasIoErrors; this case never clears the
            // flag.
            0 -> {
                val tracker = target as IoErrorTracker
                arg as IOException?
                tracker.hasIoErrors = true
                Unit
            }
            // Puts the node under the tag that CollectionsKt.ii11Iii1LII1l returns from the
            // writer's tag stack. The cast fails if that tag is not a String.
            1 -> {
                val writer = target as JsonTreeWriter
                val node = arg as kotlinx.serialization.json.i1iL1ILlll1lL_2
                writer.putElement(CollectionsKt.ii11Iii1LII1l(writer.tagStack) as String, node)
                Unit
            }
            // Stores the node in the ref, so any holder of the same ref sees it after the
            // callback.
            2 -> {
                val ref = target as Ref.ObjectRef<Any?>
                val node = arg as kotlinx.serialization.json.i1iL1ILlll1lL_2
                ref.element = node
                Unit
            }
            // The job completes whatever cause arrives, null or not.
            3 -> {
                val job = target as JobHandle
                arg as Throwable?
                job.complete()
                Unit
            }
            // A failed engine cancels the request job with the same cause and logs that cause. A
            // normal engine end logs and completes the job. Either way the request job ends with
            // the engine.
            4 -> {
                val job: JobHandle = target as CompletableJobHandle
                val cause = arg as Throwable?
                val logger = EngineLogging.logger
                if (cause != null) {
                    logger.log("Cancelling request because engine Job failed with error: $cause")
                    JobCancellation.cancel(job, "Engine failed", cause)
                } else {
                    logger.log("Cancelling request because engine Job completed")
                    job.complete()
                }
                Unit
            }
            // The registration is disposed on any completion, failed or not.
            5 -> {
                val registration = target as DisposableRegistration
                arg as Throwable?
                registration.dispose()
                Unit
            }
            // A null cause completes the job normally. Otherwise the job is made completing with
            // an ExceptionalCompletion that carries the cause, with false as its second argument.
            6 -> {
                val holder = target as JobHolder
                val cause = arg as Throwable?
                val job = holder.job as CompletableJobHandle
                if (cause == null) {
                    job.complete()
                } else {
                    job.makeCompleting(ExceptionalCompletion(cause, false))
                }
                Unit
            }
            // Only the item's id goes into the ItemSelected event sent to the view model.
            7 -> {
                val viewModel = target as ListViewModel
                val item = arg as ListItem
                viewModel.onEvent(ItemSelected(item.id))
                Unit
            }
            10 -> {
                arg as InspectorInfo
                throw NullPointerException()
            }
            // One scroll step. arg is negated into distance, and the negation of what remains of
            // distance is returned, so a return of 0 means nothing was applied.
            11 -> {
                val state = target as LazyStaggeredGridState
                var distance = -(arg as Float)
                val layoutState = state.IlLL11iiiIlLL
                // When IIILLlIi1IilI() is false for a negative distance, or iilLiILi() is false
                // for a positive one, the step applies nothing.
                if (distance < 0.0f && !state.IIILLlIi1IilI() || distance > 0.0f && !state.iilLiILi()) {
                    distance = 0.0f
                } else {
                    // Pending scroll left above 0.5 is reported through InlineClassHelperKt before
                    // the new distance is added to it.
                    if (!(Math.abs(state.Ill1L1lILi1) <= 0.5f)) {
                        InlineClassHelperKt.IIILLlIi1IilI("entered drag with non-zero pending scroll")
                    }
                    state.Ill1L1lILi1 += distance
                    // Only a pending amount above 0.5 leads to a shift. For example, 0.3 stays
                    // pending, and 0.7 rounds to a delta of 1.
                    if (Math.abs(state.Ill1L1lILi1) > 0.5f) {
                        val pendingBefore = state.Ill1L1lILi1
                        val delta = FloatRounding.roundToInt(pendingBefore)
                        val measuredState = layoutState as SnapshotMutableStateImpl<LazyStaggeredGridMeasureResult>
                        // A null from i1lLLiILI on the current result, or a null from the stored
                        // approach result, sends the step to the remeasure branch below.
                        var result: LazyStaggeredGridMeasureResult? =
                            measuredState.value.i1lLLiILI(delta, !state.i1lLLiILI)
                        if (result != null) {
                            val approachResult = state.i1iL1ILlll1lL
                            if (approachResult != null) {
                                val scrolledApproach = approachResult.i1lLLiILI(delta, true)
                                if (scrolledApproach != null) {
                                    state.i1iL1ILlll1lL = scrolledApproach
                                } else {
                                    result = null
                                }
                            }
                        }
                        if (result != null) {
                            val lookahead = state.i1lLLiILI
                            val position = state.IIILLlIi1IilI
                            if (!lookahead && lookahead) {
                                state.i1iL1ILlll1lL = result
                            } else {
                                if (lookahead) {
                                    state.i1lLLiILI = true
                                }
                                val pending = state.Ill1L1lILi1
                                val consumed = result.IIILLlIi1IilI
                                val firstIndices = result.i1lLLiILI
                                val firstOffsets = result.i1iL1ILlll1lL
                                // Pending keeps what the result's IIILLlIi1IilI did not take. For
                                // example, pending 2.4 less 2 leaves 0.4.
                                state.Ill1L1lILi1 = pending - consumed
                                measuredState.value = result
                                position.IlLL11iiiIlLL = firstOffsets
                                val scrollOffset =
                                    LazyStaggeredGridScrollPosition.i1iL1ILlll1lL(position.i1iL1ILlll1lL, firstOffsets)
                                (position.iilLiILi as SnapshotMutableIntStateImpl).iilLiILi(scrollOffset)
                                // Scrolling backward stays possible unless index slot 0 is 0 and
                                // its offset is not above 0.
                                val canScrollBackward = firstIndices[0] != 0 || firstOffsets[0] > 0
                                (state.ILill1111LIIi as SnapshotMutableStateImpl<Boolean>).value = canScrollBackward
                                (state.II1IlLi1iL as SnapshotMutableStateImpl<Boolean>).value = result.II1IlLi1iL
                                if (lookahead) {
                                    state.ILIi1L11I1l.i1lLLiILI(result.iilLiILi, result.IIiLLLI1IIi11, result.IiiiiI1li)
                                }
                            }
                            // Observers are invalidated first. Then the amount moved,
                            // pendingBefore minus what is still pending, is reported with the new
                            // result.
                            ObservableScopeInvalidator.i1iL1ILlll1lL(state.I11iLlLIiIi1l)
                            state.II1IlLi1iL(pendingBefore - state.Ill1L1lILi1, result)
                        } else {
                            // With no shifted result, a remeasure is requested if one is attached.
                            // The report then uses the unchanged current result.
                            val remeasurement = state.iLlll1lIIL
                            if (remeasurement != null) {
                                remeasurement.II1IlLi1iL()
                            }
                            state.II1IlLi1iL(pendingBefore - state.Ill1L1lILi1, measuredState.value)
                        }
                    }
                    // Any leftover above 0.5 is taken out of distance and cleared. For example,
                    // arg -3 gives distance 3; with 0.8 left pending, distance becomes 2.2 and
                    // -2.2 is returned.
                    if (!(Math.abs(state.Ill1L1lILi1) <= 0.5f)) {
                        distance -= state.Ill1L1lILi1
                        state.Ill1L1lILi1 = 0.0f
                    }
                }
                -distance
            }
            // Returns the disposal object built around the provider. The effect scope is only
            // type-checked.
            12 -> {
                val provider = target as BasicTextContextMenuProvider
                arg as DisposableEffectScope
                `BasicTextContextMenuProviderKt$basicTextContextMenuProvider$lambda$1$0$$inlined$onDispose$1`(provider)
            }
            // The pointer change is consumed only when the observer's IlLL11iiiIlLL accepts the
            // change's IIILLlIi1IilI.
            13 -> {
                val observer = target as MouseSelectionObserver
                val change = arg as PointerInputChange
                if (observer.IlLL11iiiIlLL(change.IIILLlIi1IilI)) {
                    change.i1lLLiILI()
                }
                Unit
            }
            // Gives the selection bounds in arg's coordinates. It gives null when the text state
            // or its IIILLlIi1IilI() coordinates are missing.
            14 -> {
                val manager = target as TextFieldSelectionManager
                val coordinates = arg as LayoutCoordinates
                var textState: LegacyTextFieldState? = manager.IlLL11iiiIlLL
                var bounds = Rect.iilLiILi
                // Bounds of the current selection, below the lower handle by 25 density units
                val rect: Rect
                if (textState != null) {
                    // A text state with IILiiIiLIi1i set is treated as absent, so the starting
                    // Rect.iilLiILi is used as the rectangle.
                    if (textState.IILiiIiLIi1i) {
                        textState = null
                    }
                    if (textState != null) {
                        val offsetMapping = manager.i1iL1ILlll1lL
                        val selection = manager.I11iLlLIiIi1l().i1iL1ILlll1lL
                        val rangeConstant = TextRange.IIILLlIi1IilI
                        // The selection packs its start in the high 32 bits and its end in the low
                        // 32 bits. For example, 0x0000000300000007 gives start 3 and end 7, each
                        // mapped through the offset mapping.
                        val startOffset = offsetMapping.i1iL1ILlll1lL((selection shr 32).toInt())
                        val endOffset = manager.i1iL1ILlll1lL.i1iL1ILlll1lL(
                            (manager.I11iLlLIiIi1l().i1iL1ILlll1lL and 0xffffffffL).toInt()
                        )
                        val startState = manager.IlLL11iiiIlLL
                        val startCoordinates = startState?.IIILLlIi1IilI()
                        // Handle positions come back packed with x in the high 32 bits and y in
                        // the low 32 bits, both as float bits. Missing coordinates give 0L, which
                        // reads as (0, 0).
                        val startHandle = if (startCoordinates != null) {
                            startCoordinates.iILlIl1IilI1i(manager.IlLL1ILilL(true))
                        } else {
                            0L
                        }
                        val endState = manager.IlLL11iiiIlLL
                        val endCoordinates = endState?.IIILLlIi1IilI()
                        val endHandle = if (endCoordinates != null) {
                            endCoordinates.iILlIl1IilI1i(manager.IlLL1ILilL(false))
                        } else {
                            0L
                        }
                        val startLineState = manager.IlLL11iiiIlLL
                        val startLineCoordinates = startLineState?.IIILLlIi1IilI()
                        val startTop = if (startLineCoordinates != null) {
                            val layoutResult = textState.IlLL11iiiIlLL()
                            val lineTop = if (layoutResult != null) {
                                layoutResult.i1lLLiILI.IIILLlIi1IilI(startOffset).i1iL1ILlll1lL
                            } else {
                                0.0f
                            }
                            // The line top is packed as a point with x 0 and converted. Only the
                            // low half, the converted y, is kept.
                            Float.fromBits(
                                (startLineCoordinates.iILlIl1IilI1i(
                                    (0.0f.toRawBits().toLong() shl 32) or (lineTop.toRawBits().toLong() and 0xffffffffL)
                                ) and 0xffffffffL).toInt()
                            )
                        } else {
                            0.0f
                        }
                        val endLineState = manager.IlLL11iiiIlLL
                        val endLineCoordinates = endLineState?.IIILLlIi1IilI()
                        val endTop = if (endLineCoordinates != null) {
                            val layoutResult = textState.IlLL11iiiIlLL()
                            val lineTop = if (layoutResult != null) {
                                layoutResult.i1lLLiILI.IIILLlIi1IilI(endOffset).i1iL1ILlll1lL
                            } else {
                                0.0f
                            }
                            Float.fromBits(
                                (endLineCoordinates.iILlIl1IilI1i(
                                    (0.0f.toRawBits().toLong() shl 32) or (lineTop.toRawBits().toLong() and 0xffffffffL)
                                ) and 0xffffffffL).toInt()
                            )
                        } else {
                            0.0f
                        }
                        val startXBits = (startHandle shr 32).toInt()
                        val startX = Float.fromBits(startXBits)
                        val endXBits = (endHandle shr 32).toInt()
                        // left and right are the smaller and larger handle x, and top is the
                        // smaller of the two line tops.
                        val left = Math.min(startX, Float.fromBits(endXBits))
                        val right = Math.max(Float.fromBits(startXBits), Float.fromBits(endXBits))
                        val top = Math.min(startTop, endTop)
                        val handleBottom = Math.max(
                            Float.fromBits((startHandle and 0xffffffffL).toInt()),
                            Float.fromBits((endHandle and 0xffffffffL).toInt())
                        )
                        // bottom lies 25 density-scaled units below the lower handle. For example,
                        // density 2 and handle y 300 give 350.
                        val bottom = textState.i1lLLiILI.ILill1111LIIi.density * 25 + handleBottom
                        rect = Rect(left, top, right, bottom)
                    } else {
                        rect = bounds
                    }
                } else {
                    rect = bounds
                }
                val rootState = manager.IlLL11iiiIlLL
                if (rootState != null) {
                    val rootCoordinates = rootState.IIILLlIi1IilI()
                    if (rootCoordinates != null) {
                        // Only when both coordinates report iLIIL1IiL1i() is the rect moved into
                        // arg's coordinates and returned. Otherwise the starting Rect.iilLiILi is
                        // returned, not the computed rect.
                        if (rootCoordinates.iLIIL1IiL1i() && coordinates.iLIIL1IiL1i()) {
                            val topLeft = rect.iilLiILi()
                            bounds = RectKt.i1iL1ILlll1lL(
                                coordinates.ILILilI1l1ll(LayoutCoordinatesKt.IlLL11iiiIlLL(rootCoordinates), topLeft),
                                rect.IlLL11iiiIlLL()
                            )
                        }
                        return bounds
                    }
                }
                return null
            }
            15 -> {
                arg as GraphicsLayerScope?
                val defaults = PullToRefreshDefaults.i1lLLiILI
                throw NullPointerException()
            }
            // Progress semantics are set only while the producer gives more than 0, with the range
            // 0 to 1 and 0 steps. The producer is read again for the value itself.
            16 -> {
                val progress = target as FloatProducer
                val receiver = arg as SemanticsPropertyReceiver
                val indicatorConstant = PullToRefreshKt.i1lLLiILI
                if (progress.invoke() > 0.0f) {
                    SemanticsPropertiesKt.IILiiIiLIi1i(
                        receiver,
                        ProgressBarRangeInfo(progress.invoke(), FloatBounds(0.0f, 1.0f), 0)
                    )
                }
                Unit
            }
            // The request is resolved again with its first field set to null and its weight,
            // style, synthesis and last field kept. The resolved value is returned.
            17 -> {
                val resolver = target as FontFamilyResolverImpl
                val request = arg as TypefaceRequest
                val fontWeight = request.i1iL1ILlll1lL
                val fontStyle = request.IIILLlIi1IilI
                val fontSynthesis = request.IlLL11iiiIlLL
                val cacheKey = request.iilLiILi
                resolver.i1iL1ILlll1lL(TypefaceRequest(null, fontWeight, fontStyle, fontSynthesis, cacheKey)).value
            }
            // Hands arg to the mediator through iLIIL1IiL1i.
            18 -> {
                (target as MediatorLiveData<Any?>).iLIIL1IiL1i(arg)
                Unit
            }
            // True when SavedStateReader.i1lLLiILI gives false for this key in the bundle.
            19 -> {
                val bundle = target as Bundle
                val key = (arg as String)
                !SavedStateReader.i1lLLiILI(bundle, key)
            }
            // Keeps the opened database on the manager.
            20 -> {
                val manager = target as RoomConnectionManager
                val db = arg as SupportSQLiteDatabase
                manager.iLlll1lIIL = db
                Unit
            }
            // Returns the open helper the database builds from config.
            21 -> {
                val database = target as RoomDatabase
                val config = arg as DatabaseConfiguration
                database.createOpenHelper(config)
            }
            // From kind 22 on, and for any kind not listed, target and arg go to a static method
            // of target's own class, and its result is returned.
            22 -> v.iilLiILi(target as v, arg as z8)
            23 -> c.a(target as h, arg as a.a_2.c)
            24 -> com.moloco.sdk.internal.publisher.v.a(
                target as com.moloco.sdk.internal.publisher.v,
                arg as Long
            )
            25 -> com.moloco.sdk.internal.services.bidtoken.c.a(
                target as com.moloco.sdk.internal.services.bidtoken.c,
                arg as WinterTracker
            )
            26 -> A.a(target as ImageBitmap, arg as DrawScope)
            27 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.A.a(
                target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.A,
                arg as String
            )
            28 -> b.a(target as b, arg as RequestBuilder)
            else -> d.a(target as d, arg as RequestBuilder)
        }
    }
}
