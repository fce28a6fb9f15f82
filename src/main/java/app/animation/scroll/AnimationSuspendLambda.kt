/*
 * Runs one of thirty suspendable bodies from a single class, each written as a resumable state
 * machine and chosen by kind. The bodies cover UI work (choosing a palette list index from the
 * visible window, tween-driven hint and overlay sequences), asset and composition loading,
 * script-runtime calls and catch clauses, session event dispatch, flow and byte-channel plumbing,
 * a request timeout and image painter state updates. invoke first calls create to build a fresh
 * instance with the same captured values, then calls invokeSuspend on it, which dispatches on
 * kind. Inside a body, label records the resume point, and target (for kind 0 also primary) holds
 * values that must survive a suspension. A body returns CoroutineState.COROUTINE_SUSPENDED
 * whenever a callee suspends, and it is re-entered later with that callee's result.
 */
package app.animation.scroll

import actions.ActionEventCollector
import actions.ActionHost
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.EasingKt
import androidx.compose.animation.core.SuspendAnimationKt
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.II1IlLi1iL_2
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapKt
import androidx.compose.ui.graphics.painter.Painter
import assets.AssetData
import assets.AssetLoader
import assets.AssetResolver
import assets.LoadedAsset
import capabilities.EngineCapabilities
import collectors.ProgressCollector
import composition.AssetLoadBlock
import composition.CachedLoadBlock
import composition.Composition
import composition.CompositionCacheHolder
import composition.CompositionSpec
import composition.KeyedCompositionSpec
import app.coroutines.ExecutionContext
import continuation.CoroutineContinuation
import controller.ScreenController
import coroutines.BaseSuspendLambda
import decoding.ImageDecoding
import dispatching.ContextDefaults
import editor.EditorState
import effects.PrimaryEffectHost
import effects.SecondaryEffectHost
import errors.UnmatchedResultException
import events.HostEventCollector
import flow.EventFlow
import flow.FlowEmission
import flow.FlowSink
import functions.BiSuspendHandler
import functions.TriSuspendHandler
import hints.HintType
import host.MessageHost
import http.RequestData
import imageloader.RealImageLoaderService
import imagepainter.ErrorState
import imagepainter.ImagePainterController
import imagepainter.PainterConversion
import imagepainter.PainterInput
import imagepainter.PainterState
import imagepainter.SuccessState
import imagerequest.ErrorResult
import imagerequest.ImageResult
import imagerequest.SuccessResult
import images.ImageAsset
import images.ImageAssetBase
import intrinsics.CoroutineState
import io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2
import io.ktor.utils.io.ILILilI1l1ll_2
import io.ktor.utils.io.ILIi1L11I1l
import io.ktor.utils.io.IiIiiiIlLIiLl_2
import io.ktor.utils.io.IlLL1ILilL_2
import io.ktor.utils.io.iLiili11III_2
import java.util.concurrent.CancellationException
import js.CatchClause
import js.ErrorTypes
import js.JsAny
import js.SingleArgumentList
import js.Undefined
import js.VariableValue
import jsvalues.JsValues
import kotlin.collections.CollectionsKt
import kotlin.collections.iIll1i11_2
import listing.ListVisibility
import natives.NativeFunctions
import org.jetbrains.compose.resources.ResourceReaderKt
import overlay.OverlayItem
import overview.OverviewHost
import palette.PaletteItem
import panel.PanelHost
import pipeline.ProducerFlow
import pipeline.TransformFlow
import progress.ProgressFlow
import ranges.RangeUtils
import reflection.SuspendFunctionReference
import script.BoundFunction
import script.ScriptFunction
import script.ScriptRuntime
import script.VariableKind
import session.Session
import session.SessionCancelledException
import session.SessionEvent
import session.SessionScope
import sheet.SheetHost
import statecollect.StatePairCollector
import sync.AsyncLock
import tasks.DeferredTask
import tasks.Task
import tasks.TaskScope
import tasks.Tasks
import thrown.CaughtValueBlock
import timeout.RequestTimeoutException
import timeout.TimeoutConfig
import timeout.TimeoutLog
import timeout.TimeoutPlugin

/**
 * Shared suspend lambda; [kind] selects which of the bodies in [invokeSuspend] runs.
 */
class AnimationSuspendLambda : BaseSuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the running body. 0 means a fresh start, and each body sets it just before a
     * suspending call so that a resume continues after that call. A value the body does not expect
     * raises IllegalStateException. Instances made by create start at 0, so invoke never runs a
     * body on the receiver itself.
     */
    @JvmField var label: Int = 0
    /**
     * Selects the body in invokeSuspend and the constructor shape create uses to copy the
     * instance; it never changes after construction. The handler constructor fixes it at 21 and
     * the callback constructor fixes it at 0.
     */
    @JvmField val kind: Int
    /**
     * First captured value for most kinds. Kind 0 also reuses it to keep the callback across the
     * lock suspension, and kinds 1 and 29 read it as a SnapshotStateList.
     */
    @JvmField var primary: Any? = null
    /**
     * Second captured value, set once by every constructor. Its type depends on kind, for example
     * a MutableState, a ScriptRuntime, a Task, a list or a String file name.
     */
    @JvmField val secondary: Any?
    @JvmField var target: Any? = null

    /**
     * Builds a kind 21 instance. The handler is cast to BaseSuspendLambda before it is stored in
     * primary, so a handler that is not one fails here with ClassCastException. target stays null
     * until create copies the invocation argument into it.
     */
    constructor(handler: BiSuspendHandler, list: List<*>, completion: CoroutineContinuation?) : super(2, completion) {
        kind = 21
        primary = handler as BaseSuspendLambda
        secondary = list
    }

    /**
     * Builds an instance with two captured values and no target. create uses it as is for kinds 3,
     * 4, 5, 14 and 24. For kinds 7, 8, 12, 16, 18, 19, 20 and 22, create then stores the
     * invocation argument in target.
     */
    constructor(first: Any?, second: Any?, completion: CoroutineContinuation?, kind: Int) : super(2, completion) {
        this.kind = kind
        primary = first
        secondary = second
    }

    /**
     * Builds an instance whose target is captured here rather than supplied by invoke. create uses
     * it for kinds 1, 2, 6, 9, 10, 11, 13, 15, 17, 23, 25 to 28, and for 29.
     */
    constructor(subject: Any?, first: Any?, second: Any?, completion: CoroutineContinuation?, kind: Int) : super(2, completion) {
        this.kind = kind
        target = subject
        primary = first
        secondary = second
    }

    /**
     * Builds a kind 0 instance that holds only the callback, in secondary. The body itself fills
     * in primary and target before it waits on the lock.
     */
    constructor(callback: Function1<*, *>, completion: CoroutineContinuation?) : super(2, completion) {
        kind = 0
        secondary = callback
    }

    /**
     * Kind 28 body. It starts collecting the PrimaryEffectHost event flow into a
     * HostEventCollector built from the captured ScreenController and MessageHost, then returns
     * COROUTINE_SUSPENDED without looking at what EventFlow.collect returned. On resume with label
     * 1 it throws whatever II1IlLi1iL_2.iLlll1lIIL returns for the result, so the body never
     * returns a value. Any other nonzero label raises IllegalStateException.
     */
    private fun collectPrimaryHostEvents(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            throw II1IlLi1iL_2.iLlll1lIIL(result)
        }
        i1iL1ILlll1lL_2.IlILI1li(result)
        val flow = (target as PrimaryEffectHost).eventFlow
        val collector = HostEventCollector(primary as ScreenController, secondary as MessageHost, 2)
        label = 1
        EventFlow.collect(flow, collector, this)
        return suspended
    }

    /**
     * Kind 27 body. It follows the same pattern as the kind 28 body, but collects the
     * SecondaryEffectHost event flow and passes 1 instead of 2 as the collector's third argument.
     */
    private fun collectSecondaryHostEvents(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            throw II1IlLi1iL_2.iLlll1lIIL(result)
        }
        i1iL1ILlll1lL_2.IlILI1li(result)
        val flow = (target as SecondaryEffectHost).eventFlow
        val collector = HostEventCollector(primary as ScreenController, secondary as MessageHost, 1)
        label = 1
        EventFlow.collect(flow, collector, this)
        return suspended
    }

    /**
     * Returns a fresh instance for each invocation, so its label and scratch fields start clean
     * and the receiver stays reusable. The groups decide what happens to the invocation argument
     * value. Kind 0 and the second and third groups ignore it, while the fourth group and kind 21
     * store it in target. Any kind not listed becomes kind 29 and runs the final else body of
     * invokeSuspend.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        when (kind) {
            0 -> return AnimationSuspendLambda(secondary as Function1<*, *>, completion)
            1, 2, 6, 9, 10, 11, 13, 15, 17, 23, 25, 26, 27, 28 ->
                return AnimationSuspendLambda(target, primary, secondary, completion, kind)
            3, 4, 5, 14, 24 -> return AnimationSuspendLambda(primary, secondary, completion, kind)
            7, 8, 12, 16, 18, 19, 20, 22 -> {
                val lambda = AnimationSuspendLambda(primary, secondary, completion, kind)
                lambda.target = value
                return lambda
            }
            21 -> {
                val lambda = AnimationSuspendLambda(
                    primary as BaseSuspendLambda as BiSuspendHandler,
                    secondary as List<*>,
                    completion
                )
                lambda.target = value
                return lambda
            }
            else -> return AnimationSuspendLambda(target, primary, secondary, completion, 29)
        }
    }

    /**
     * p2 must be the completion continuation, or the cast throws. For the event-collecting kinds,
     * the body's return value is discarded and COROUTINE_SUSPENDED is returned. Every other kind
     * returns what its body returned, which may itself be the marker.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val lambda = create(p1, p2 as CoroutineContinuation) as AnimationSuspendLambda
        return when (kind) {
            // These bodies never complete normally
            6, 10, 15, 25, 27, 28 -> {
                lambda.invokeSuspend(Unit)
                CoroutineState.COROUTINE_SUSPENDED
            }
            else -> lambda.invokeSuspend(Unit)
        }
    }

    /**
     * Dispatches on kind. Every body checks label first: 0 runs from the start, a known nonzero
     * label skips to the code after the matching suspension, and any other value raises
     * IllegalStateException. Values needed after a suspension are written to target (or, for kind
     * 0, to primary) before the call, because locals are lost once COROUTINE_SUSPENDED is
     * returned.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            // Kind 0 registers the captured callback in ReadyState.listeners under
            // ReadyState.lock. If ReadyState already reports ready, it calls the callback at once
            // instead.
            0 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val callback: (Any?) -> Any?
                val lock: AsyncLock
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    callback = primary as (Any?) -> Any?
                    lock = target as AsyncLock
                    i1iL1ILlll1lL_2.IlILI1li(result)
                } else {
                    i1iL1ILlll1lL_2.IlILI1li(result)
                    // When already ready, the callback receives ReadyState.value immediately, the
                    // lock is never taken, and the callback is not added to the listeners.
                    if (ReadyState.isReady) {
                        (secondary as (Any?) -> Any?).invoke(ReadyState.value)
                        return Unit
                    }
                    lock = ReadyState.lock
                    callback = secondary as (Any?) -> Any?
                    target = lock
                    primary = callback
                    label = 1
                    // If the lock is acquired without suspending, control falls through to the
                    // registration below with lock and callback already in the locals.
                    if (lock.lock(this) === suspended) {
                        return suspended
                    }
                }
                try {
                    // The fresh start and the resume share this registration path. The finally
                    // releases the lock even if adding to the listeners throws.
                    ReadyState.listeners.add(callback)
                } finally {
                    lock.unlock(null)
                }
                return Unit
            }
            // Kind 1 finds the selected PaletteItem in the captured list. When the item lies
            // outside the visible window, or on a partly hidden edge row, it passes a clamped
            // index to LazyListState.II1IlLi1iL. With no selection, no match or nothing to change,
            // it returns Unit without suspending.
            1 -> {
                val selectedState = target as State<*>
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    i1iL1ILlll1lL_2.IlILI1li(result)
                } else {
                    i1iL1ILlll1lL_2.IlILI1li(result)
                    val selected = selectedState.value as PaletteItem?
                    val selectedId = selected?.id
                    // Items are matched by id against selectedState.value, which is read again on
                    // every step. If the selection becomes null during the scan, every remaining
                    // item counts as a miss and the result is -1.
                    if (selectedId != null) {
                        // Position of the selected item in the list, or -1
                        val iterator = (primary as SnapshotStateList<*>).listIterator()
                        // Counts the items before the match. It ends at the match's position, or
                        // at -1 when the iterator runs out.
                        var index = 0
                        while (true) {
                            if (iterator.hasNext()) {
                                val item = iterator.next() as PaletteItem
                                val current = selectedState.value as PaletteItem?
                                if (current == null || item.id != current.id) {
                                    index++
                                    continue
                                }
                            } else {
                                index = -1
                            }
                            break
                        }
                        if (index >= 0) {
                            val listState = secondary as LazyListState
                            // The label is set before the index is chosen, so any of the calls
                            // below resumes into the label 1 path, which just returns Unit.
                            label = 1
                            val layoutInfo = listState.layoutInfo
                            val totalCount = layoutInfo.totalItemsCount
                            val scrolled: Any?
                            if (totalCount == 0) {
                                // An empty list has no valid index, so no call is made.
                                scrolled = Unit
                            } else {
                                val lastVisible = layoutInfo.visibleItemsInfo.lastOrNull()
                                // With no visible items yet, the selected index itself is used,
                                // clamped by coerceIn to 0..totalCount-1.
                                if (lastVisible == null) {
                                    val call = LazyListState.II1IlLi1iL(listState,
                                        RangeUtils.coerceIn(index, 0, totalCount - 1), this)
                                    // Any result other than the marker is treated as completion
                                    // and normalised to Unit.
                                    scrolled = if (call !== suspended) Unit else call
                                } else {
                                    val firstVisible = listState.firstVisibleItemIndex
                                    val lastIndex = lastVisible.index
                                    // Selection above the window: the index one above it is used.
                                    // For firstVisible 5 and index 3 the target is 2, and index 0
                                    // clamps to 0.
                                    if (firstVisible > index) {
                                        val call = LazyListState.II1IlLi1iL(listState,
                                            RangeUtils.coerceIn(index - 1, 0, totalCount - 1), this)
                                        scrolled = if (call !== suspended) Unit else call
                                    } else if (index > lastIndex) {
                                        // Selection below the window: the first visible index
                                        // advances by the overshoot plus one, or plus two when the
                                        // last visible item is only partly shown. For firstVisible
                                        // 4, lastIndex 9 and index 11, that gives 7 if item 9 is
                                        // fully visible and 8 otherwise, clamped to the list end.
                                        val call = LazyListState.II1IlLi1iL(listState,
                                            RangeUtils.coerceIn(firstVisible
                                                + (if (ListVisibility.isFullyVisible(listState, lastIndex))
                                                index - lastIndex + 1 else index - lastIndex + 2), 0, totalCount - 1), this)
                                        scrolled = if (call !== suspended) Unit else call
                                    } else if (index == firstVisible) {
                                        // Selection on a partly hidden first row: the index one
                                        // above it is used, the same as for a selection above the
                                        // window. A fully visible first row needs nothing.
                                        if (!ListVisibility.isFullyVisible(listState, index)) {
                                            val call = LazyListState.II1IlLi1iL(listState,
                                                RangeUtils.coerceIn(index - 1, 0, totalCount - 1), this)
                                            scrolled = if (call !== suspended) Unit else call
                                        } else {
                                            scrolled = Unit
                                        }
                                    } else if (index == lastIndex && !ListVisibility.isFullyVisible(listState, index)) {
                                        // Selection on a partly hidden last row: the window start
                                        // moves by two, so firstVisible 4 gives 6.
                                        val call = LazyListState.II1IlLi1iL(listState,
                                            RangeUtils.coerceIn(firstVisible + 2, 0, totalCount - 1), this)
                                        scrolled = if (call !== suspended) Unit else call
                                    } else {
                                        scrolled = Unit
                                    }
                                }
                            }
                            // Only the marker is passed back. A completed call falls through to
                            // return Unit.
                            if (scrolled === suspended) {
                                return suspended
                            }
                        }
                    }
                }
                return Unit
            }
            // Kind 2 calls Animatable.IlLL11iiiIlLL with 1f and a 500 ms tween. For five hint
            // types it then waits 3500 ms, makes the same call with 0f, and finally invokes the
            // captured callback. For any other hint type the body ends right after the first call,
            // and the callback is never invoked.
            2 -> {
                val animatable = target as Animatable<*, *>
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                // The labeled block lets a resume after the delay (label 2) skip straight to the
                // second Animatable call. A resume at label 1 continues to the hint check instead.
                run showHint@{
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                if (label != 3) {
                                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                }
                                // Label 3 resumes after the second Animatable call, so the
                                // callback runs once, only after both calls and the delay have
                                // completed.
                                i1iL1ILlll1lL_2.IlILI1li(result)
                                (secondary as Function0<*>).invoke()
                                return Unit
                            }
                            i1iL1ILlll1lL_2.IlILI1li(result)
                            return@showHint
                        }
                        i1iL1ILlll1lL_2.IlILI1li(result)
                    } else {
                        i1iL1ILlll1lL_2.IlILI1li(result)
                        val spec = tween<Float>(durationMillis = 500, easing = EasingKt.IlLL11iiiIlLL)
                        label = 1
                        if (Animatable.IlLL11iiiIlLL(animatable, 1.0f, spec, null, null, this, 12) === suspended) {
                            return suspended
                        }
                    }
                    val hint = primary as HintType
                    // Only PressZoom, LongPress, RepeatHint, NotSelectColor and HintArea go on to
                    // the delay and the second call.
                    if (hint != HintType.PressZoom && hint != HintType.LongPress
                        && hint != HintType.RepeatHint && hint != HintType.NotSelectColor
                        && hint != HintType.HintArea) {
                        return Unit
                    }
                    label = 2
                    if (Tasks.delay(3500L, this) === suspended) {
                        return suspended
                    }
                }
                val spec = tween<Float>(durationMillis = 500, easing = EasingKt.IlLL11iiiIlLL)
                label = 3
                if (Animatable.IlLL11iiiIlLL(animatable, 0.0f, spec, null, null, this, 12) === suspended) {
                    return suspended
                }
                (secondary as Function0<*>).invoke()
                return Unit
            }
            // Kind 3 loads the asset's data by key through the captured AssetLoader, passes the
            // asset's width, height and content to ImageDecoding.decode, and stores the result as
            // the asset's bitmap. A null load result leaves the bitmap untouched.
            3 -> {
                val imageAsset = secondary as ImageAssetBase
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val resumeLabel = label
                // Labels 1 and 2 resume inside the try, so failures on a resumed path are
                // swallowed the same way as on a fresh start.
                if (resumeLabel != 0 && resumeLabel != 1 && resumeLabel != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (resumeLabel == 0) {
                    i1iL1ILlll1lL_2.IlILI1li(result)
                }
                try {
                    var owner: ImageAsset? = null
                    var decoded: Any? = null
                    if (resumeLabel == 2) {
                        owner = target as ImageAsset
                        i1iL1ILlll1lL_2.IlILI1li(result)
                        decoded = result
                    } else {
                        val loaded: Any?
                        if (resumeLabel == 1) {
                            i1iL1ILlll1lL_2.IlILI1li(result)
                            loaded = result
                        } else {
                            val loader = primary as AssetLoader
                            val key = (imageAsset as ImageAsset).key
                            label = 1
                            loaded = loader.load(key, this)
                            if (loaded === suspended) {
                                return suspended
                            }
                        }
                        val data = loaded as AssetData?
                        if (data != null) {
                            owner = imageAsset as ImageAsset
                            val width = imageAsset.width()
                            val height = imageAsset.height()
                            // The asset is saved in target because decode may suspend, and the
                            // label 2 path needs the asset to assign the bitmap.
                            target = owner
                            label = 2
                            decoded = ImageDecoding.decode(width, height, (data as LoadedAsset).content)
                            if (decoded === suspended) {
                                return suspended
                            }
                        }
                    }
                    // owner is null only when the load returned null, in which case there is
                    // nothing to assign.
                    if (owner != null) {
                        owner.bitmap = decoded as ImageBitmap
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so it still reaches the caller. Every other failure
                    // is swallowed.
                    throw e
                } catch (e: Throwable) {
                    // A failed load leaves the asset without a bitmap
                }
                return Unit
            }
            // Kind 4 runs an AssetLoadBlock for the captured composition and resolver through
            // Tasks.withScope. It returns iIll1i11_2.Ill1L1lILi1 applied to the composition's
            // assets map and the loaded map.
            4 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val assets: LinkedHashMap<*, *>
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    assets = target as LinkedHashMap<*, *>
                    i1iL1ILlll1lL_2.IlILI1li(result)
                    loaded = result
                } else {
                    i1iL1ILlll1lL_2.IlILI1li(result)
                    val composition = primary as Composition
                    assets = composition.assets
                    val resolver = secondary as AssetResolver
                    // The assets map is read before suspending and kept in target, so the label 1
                    // path uses the same map object the fresh start read.
                    target = assets
                    label = 1
                    loaded = Tasks.withScope(AssetLoadBlock(composition, resolver, null, 0), this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                return iIll1i11_2.Ill1L1lILi1(assets, loaded as Map<*, *>)
            }
            // Kind 5 gets a CompositionSpec from the captured factory and then obtains a
            // Composition. It goes through the cache holder when one exists, and otherwise calls
            // the spec's load directly. Label 1 follows the factory, label 2 the cache or
            // reference lookup, and label 3 the direct load.
            5 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val spec: CompositionSpec
                run loadFromCache@{
                    val cached: Any?
                    if (label != 0 && label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            i1iL1ILlll1lL_2.IlILI1li(result)
                            return result as Composition
                        }
                        spec = target as CompositionSpec
                        i1iL1ILlll1lL_2.IlILI1li(result)
                        cached = result
                    } else {
                        val created: Any?
                        if (label != 0) {
                            i1iL1ILlll1lL_2.IlILI1li(result)
                            created = result
                        } else {
                            i1iL1ILlll1lL_2.IlILI1li(result)
                            val factory = primary as (Any?) -> Any?
                            label = 1
                            created = factory.invoke(this)
                            if (created === suspended) {
                                return suspended
                            }
                        }
                        spec = created as CompositionSpec
                        val cacheHolder = secondary as CompositionCacheHolder?
                        if (cacheHolder == null) {
                            // With no cache holder, control leaves the block with spec set and
                            // goes straight to the direct load at label 3.
                            return@loadFromCache
                        }
                        val key = (spec as KeyedCompositionSpec).key
                        // A reference to CompositionSpec.load bound to this spec. It is either
                        // called directly or handed to CachedLoadBlock as the loader.
                        val loadReference = SuspendFunctionReference(1, spec, CompositionSpec::class.java, "load",
                            "load(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 3)
                        target = spec
                        label = 2
                        // A null key cannot index the cache, so the load reference is called
                        // directly. Otherwise cache.entries.getOrLoad receives the key and a
                        // CachedLoadBlock.
                        if (key == null) {
                            cached = loadReference.invoke(this)
                        } else {
                            val cache = cacheHolder.cache
                            cached = cache.entries.getOrLoad(key,
                                CachedLoadBlock(cache, key, loadReference, null, 0), this)
                        }
                        if (cached === suspended) {
                            return suspended
                        }
                    }
                    // A non-null result is returned at once. A null result falls through to a
                    // second, direct load of the spec.
                    val composition = cached as Composition?
                    if (composition != null) {
                        return composition
                    }
                }
                // target is cleared because the label 3 path returns the load result without
                // reading spec again.
                target = null
                label = 3
                val loaded = (spec as KeyedCompositionSpec).load(this)
                if (loaded === suspended) {
                    return suspended
                }
                return loaded as Composition
            }
            // Kind 6 uses the same collect-then-suspend pattern as kinds 27 and 28. It feeds the
            // ActionHost event flow to an ActionEventCollector built with the captured callback
            // and MutableState.
            6 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throw II1IlLi1iL_2.iLlll1lIIL(result)
                }
                i1iL1ILlll1lL_2.IlILI1li(result)
                val flow = (target as ActionHost).eventFlow
                val collector = ActionEventCollector(0, primary as Function0<*>, secondary as MutableState<*>)
                label = 1
                EventFlow.collect(flow, collector, this)
                return suspended
            }
            // Kind 7 passes the event given to invoke, together with the captured Session's scope,
            // to the captured two-argument handler.
            7 -> {
                val event = target as SessionEvent
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    i1iL1ILlll1lL_2.IlILI1li(result)
                } else {
                    i1iL1ILlll1lL_2.IlILI1li(result)
                    val handler = primary as BiSuspendHandler
                    val scope = (secondary as Session).scope as SessionScope
                    // Nothing after the resume reads the event, so target is cleared before the
                    // handler runs.
                    target = null
                    label = 1
                    if (handler.invoke(scope, event, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 8 unpacks the invocation argument as a pair of event and payload. It forwards
            // both, with the session scope, to the three-argument handler.
            8 -> {
                val pair = target as Pair<*, *>
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    i1iL1ILlll1lL_2.IlILI1li(result)
                } else {
                    i1iL1ILlll1lL_2.IlILI1li(result)
                    val event = pair.first as SessionEvent
                    val payload = pair.second
                    val handler = primary as TriSuspendHandler
                    val scope = (secondary as Session).scope as SessionScope
                    target = null
                    label = 1
                    if (handler.invoke(scope, event, payload, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 9 runs the captured block with the captured argument. Only when the block
            // returns normally does it cancel the captured TaskScope with a
            // SessionCancelledException; if the block throws, no cancellation is issued here.
            9 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    i1iL1ILlll1lL_2.IlILI1li(result)
                } else {
                    i1iL1ILlll1lL_2.IlILI1li(result)
                    val block = target as (Any?, Any?) -> Any?
                    val argument = primary
                    label = 1
                    if (block.invoke(argument, this) === suspended) {
                        return suspended
                    }
                }
                Tasks.cancel(secondary as TaskScope, SessionCancelledException())
                return Unit
            }
            // Kind 10 uses collect-then-suspend over the SheetHost event flow, with a
            // StatePairCollector over the two captured MutableStates and third argument 0.
            10 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throw II1IlLi1iL_2.iLlll1lIIL(result)
                }
                i1iL1ILlll1lL_2.IlILI1li(result)
                val flow = (target as SheetHost).eventFlow
                val collector = StatePairCollector(primary as MutableState<*>, secondary as MutableState<*>, 0)
                label = 1
                EventFlow.collect(flow, collector, this)
                return suspended
            }
            // Kind 11 waits for the captured Task and reports the outcome to script code. A
            // DeferredTask yields its awaited value, and any other task yields Undefined.VALUE
            // once the label 2 call finishes. A failure other than cancellation is turned into a
            // script value and passed as the only argument to the captured ScriptFunction in the
            // captured ScriptRuntime. That call's result becomes the return value.
            11 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val resumeLabel = label
                if (resumeLabel != 0 && resumeLabel != 1 && resumeLabel != 2) {
                    // Label 3 resumes after the error callback. It returns the result outside the
                    // try, so a failure there is not fed back to the same callback.
                    if (resumeLabel != 3) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    i1iL1ILlll1lL_2.IlILI1li(result)
                    return result as JsAny
                }
                if (resumeLabel == 0) {
                    i1iL1ILlll1lL_2.IlILI1li(result)
                }
                try {
                    if (resumeLabel == 1) {
                        i1iL1ILlll1lL_2.IlILI1li(result)
                        return result as JsAny
                    }
                    if (resumeLabel == 2) {
                        i1iL1ILlll1lL_2.IlILI1li(result)
                    } else {
                        val job = target as Task
                        // Only a DeferredTask has a value to return. Other tasks are waited on for
                        // completion alone.
                        if (job is DeferredTask) {
                            label = 1
                            val awaited = job.await(this)
                            if (awaited === suspended) {
                                return suspended
                            }
                            return awaited as JsAny
                        }
                        label = 2
                        if (com.facebook.appevents.iLIIL1IiL1i.ILIi1L11I1l(job, this) === suspended) {
                            return suspended
                        }
                    }
                    return Undefined.VALUE
                } catch (e: CancellationException) {
                    // Cancellation passes through unchanged instead of being reported to the
                    // script.
                    throw e
                } catch (e: Throwable) {
                    // Pass the failure to the error callback
                    val function = primary as ScriptFunction
                    val error = JsValues.fromThrowable(e)
                    val errorType = ErrorTypes.DEFAULT
                    val arguments = SingleArgumentList(error)
                    val runtime = secondary as ScriptRuntime
                    label = 3
                    val handled = function.call(arguments, runtime, this)
                    if (handled === suspended) {
                        return suspended
                    }
                    return handled as JsAny
                }
            }
            // Kind 12 runs a script catch clause. It defines the clause's parameter name as a
            // Local variable in the runtime given to invoke. The variable's value wraps a
            // CaughtValueBlock built from the captured runtime and the clause. The body then
            // executes the clause body in that runtime and returns its outcome.
            12 -> {
                val clause = primary as CatchClause
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val runtime: ScriptRuntime
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        i1iL1ILlll1lL_2.IlILI1li(result)
                        return result
                    }
                    runtime = target as ScriptRuntime
                    i1iL1ILlll1lL_2.IlILI1li(result)
                } else {
                    i1iL1ILlll1lL_2.IlILI1li(result)
                    runtime = target as ScriptRuntime
                    val name = JsValues.of(clause.parameterName)
                    val value = VariableValue(NativeFunctions.wrap(CaughtValueBlock(secondary as ScriptRuntime,
                        clause, null)), null)
                    val variableKind = VariableKind.Local
                    // The runtime is saved in target so the clause body can still be executed in
                    // it after define resumes at label 1.
                    target = runtime
                    label = 1
                    if (runtime.define(name, value, variableKind, this) === suspended) {
                        return suspended
                    }
                }
                val body = clause.body
                // target is cleared before the body runs. The label 2 path returns the body's
                // outcome directly.
                target = null
                label = 2
                val outcome = body.execute(runtime, this)
                if (outcome !== suspended) {
                    return outcome
                }
                return suspended
            }
            // Kind 13 passes 1f to SuspendAnimationKt.ILill1111LIIi twice in sequence: first for
            // the first state with a 500 ms tween, then for the second state with a 1000 ms tween.
            // It then waits 500 ms more and sets the captured MutableState to true.
            13 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                run animateIn@{
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                if (label != 3) {
                                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                }
                                i1iL1ILlll1lL_2.IlILI1li(result)
                                (secondary as MutableState<Any?>).value = true
                                return Unit
                            }
                            i1iL1ILlll1lL_2.IlILI1li(result)
                            // A resume after the second call (label 2) jumps to the final delay.
                            // Label 1 continues to the second call.
                            return@animateIn
                        }
                        i1iL1ILlll1lL_2.IlILI1li(result)
                    } else {
                        i1iL1ILlll1lL_2.IlILI1li(result)
                        val firstState = target as AnimationState<*, *>
                        val spec = tween<Float>(durationMillis = 500, easing = EasingKt.IlLL11iiiIlLL)
                        label = 1
                        if (SuspendAnimationKt.ILill1111LIIi(firstState, 1.0f, spec, false, null, this, 12) === suspended) {
                            return suspended
                        }
                    }
                    val secondState = primary as AnimationState<*, *>
                    val spec = tween<Float>(durationMillis = 1000, easing = EasingKt.IlLL11iiiIlLL)
                    label = 2
                    if (SuspendAnimationKt.ILill1111LIIi(secondState, 1.0f, spec, false, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                label = 3
                if (Tasks.delay(500L, this) === suspended) {
                    return suspended
                }
                (secondary as MutableState<Any?>).value = true
                return Unit
            }
            // Kind 14 reads resource bytes from a fixed prefix plus the captured file name. It
            // converts the bytes with ImageBitmapKt.i1iL1ILlll1lL and stores the result in the
            // captured MutableState.
            14 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val bitmapState: MutableState<Any?>
                val bytes: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    bitmapState = target as MutableState<Any?>
                    i1iL1ILlll1lL_2.IlILI1li(result)
                    bytes = result
                } else {
                    i1iL1ILlll1lL_2.IlILI1li(result)
                    bitmapState = primary as MutableState<Any?>
                    val fileName = secondary as String
                    // The state is kept in target because the label 1 path, entered after the read
                    // suspends, needs it to store the result.
                    target = bitmapState
                    label = 1
                    bytes = ResourceReaderKt.readResourceBytes("composeResources/com.melnelia.color.resources/"
                        + fileName, this)
                    if (bytes === suspended) {
                        return suspended
                    }
                }
                bitmapState.value = ImageBitmapKt.i1iL1ILlll1lL(bytes as ByteArray)
                return Unit
            }
            // Kind 15 uses collect-then-suspend over the OverviewHost event flow, with a
            // HostEventCollector whose third argument is 0.
            15 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throw II1IlLi1iL_2.iLlll1lIIL(result)
                }
                i1iL1ILlll1lL_2.IlILI1li(result)
                val flow = (target as OverviewHost).eventFlow
                val collector = HostEventCollector(primary as ScreenController, secondary as MessageHost, 0)
                label = 1
                EventFlow.collect(flow, collector, this)
                return suspended
            }
            // Kind 16 turns the captured ProducerFlow into a channel in the TaskScope given to
            // invoke, then emits all of it into the captured FlowSink.
            16 -> {
                val scope = target as TaskScope
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    i1iL1ILlll1lL_2.IlILI1li(result)
                } else {
                    i1iL1ILlll1lL_2.IlILI1li(result)
                    val sink = primary as FlowSink
                    val channel = (secondary as ProducerFlow).produceIn(scope)
                    // The scope is only needed to start the channel, so target is cleared before
                    // emitAll may suspend.
                    target = null
                    label = 1
                    if (FlowEmission.emitAll(sink, channel, true, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 17 invokes the captured TransformFlow's transform with the captured sink and
            // value. The transform's result is not returned; the body ends with Unit.
            17 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    i1iL1ILlll1lL_2.IlILI1li(result)
                } else {
                    i1iL1ILlll1lL_2.IlILI1li(result)
                    val transform = (target as TransformFlow).transform
                    val sink = primary as FlowSink
                    val value = secondary
                    label = 1
                    if ((transform as BiSuspendHandler).invoke(sink, value, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 18 builds IlLL1ILilL_2 from the captured source, the captured ExecutionContext
            // and the channel of the writer given to invoke, then calls its IlLL11iiiIlLL. Only
            // after that completes does it call iLIIIIilI1ilI on the same channel.
            18 -> {
                val writer = target as iLiili11III_2
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        i1iL1ILlll1lL_2.IlILI1li(result)
                        return Unit
                    }
                    i1iL1ILlll1lL_2.IlILI1li(result)
                } else {
                    i1iL1ILlll1lL_2.IlILI1li(result)
                    val executionContext = primary as ExecutionContext
                    val source = secondary as IiIiiiIlLIiLl_2
                    val channel = writer.IiLlLiL
                    // The writer is kept in target because the second step reads its channel again
                    // after the first call resumes at label 1.
                    target = writer
                    label = 1
                    val defaultContext = ContextDefaults.DEFAULT
                    if (IlLL1ILilL_2(source, executionContext, channel, 8193L).IlLL11iiiIlLL(true, this) === suspended) {
                        return suspended
                    }
                }
                val channel = writer.IiLlLiL
                // Label 2 resumes only to return Unit, so target is cleared first.
                target = null
                label = 2
                if (channel.iLIIIIilI1ilI(this) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Kind 19 calls a BoundFunction. The result of CollectionsKt.i1i1ilL over the captured
            // list and the bound arguments becomes the argument list for the function's body.
            19 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    i1iL1ILlll1lL_2.IlILI1li(result)
                    return result
                }
                i1iL1ILlll1lL_2.IlILI1li(result)
                val runtime = target as ScriptRuntime
                val bound = primary as BoundFunction
                val body = bound.body
                val boundArguments = bound.boundArguments as Collection<*>
                val arguments = CollectionsKt.i1i1ilL(secondary as List<*> as Iterable<*>, boundArguments)
                label = 1
                // The body's result, including a suspension marker, is returned unchanged. A later
                // resume at label 1 returns the resumed result.
                return (body as BiSuspendHandler).invoke(runtime, arguments, this)
            }
            // Kind 20 calls the captured ScriptFunction with the argument list given to invoke, in
            // the captured runtime. It converts the returned script value with toKotlin; a null
            // result gives null.
            20 -> {
                val runtime = secondary as ScriptRuntime
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val called: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    i1iL1ILlll1lL_2.IlILI1li(result)
                    called = result
                } else {
                    i1iL1ILlll1lL_2.IlILI1li(result)
                    val arguments = target as List<*>
                    val function = primary as ScriptFunction
                    label = 1
                    called = function.call(arguments, runtime, this)
                    if (called === suspended) {
                        return suspended
                    }
                }
                val value = called as JsAny?
                return value?.toKotlin(runtime)
            }
            // Kind 21 forwards the runtime given to invoke and the captured argument list to the
            // captured handler, and returns its result as is, marker included.
            21 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    i1iL1ILlll1lL_2.IlILI1li(result)
                    return result
                }
                i1iL1ILlll1lL_2.IlILI1li(result)
                val runtime = target as ScriptRuntime
                val handler = primary as BaseSuspendLambda
                val arguments = secondary as List<*>
                label = 1
                return (handler as BiSuspendHandler).invoke(runtime, arguments, this)
            }
            // Kind 22 passes the captured input, the channel of the writer given to invoke and
            // Long.MAX_VALUE to ILILilI1l1ll_2.i1iL1ILlll1lL. It then throws any non-null value
            // the input returns from i1lLLiILI. Any exception cancels the captured scope before
            // being rethrown.
            22 -> {
                val scope = secondary as TransferScope
                val source = primary
                val writer = target as iLiili11III_2
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val resumeLabel = label
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    i1iL1ILlll1lL_2.IlILI1li(result)
                }
                try {
                    if (resumeLabel != 0) {
                        i1iL1ILlll1lL_2.IlILI1li(result)
                    } else {
                        val input = source as ILIi1L11I1l
                        val channel = writer.IiLlLiL
                        // The writer is needed only for its channel, so target is cleared before
                        // the call may suspend.
                        target = null
                        label = 1
                        if (ILILilI1l1ll_2.i1iL1ILlll1lL(input, channel, Long.MAX_VALUE, this) === suspended) {
                            return suspended
                        }
                    }
                    val input = source as ILIi1L11I1l
                    val failure = input.i1lLLiILI()
                    // A non-cancellation failure thrown here is caught by the second handler
                    // below, so the scope is still cancelled before the failure propagates.
                    if (failure != null) {
                        throw failure
                    }
                    return Unit
                } catch (e: CancellationException) {
                    // Cancellation is forwarded to the scope unchanged. Other failures become the
                    // cause of a "Receive failed" cancellation. Both paths rethrow the original
                    // exception.
                    Tasks.cancel(scope, e)
                    throw e
                } catch (e: Throwable) {
                    Tasks.cancel(scope, Tasks.cancellation("Receive failed", e))
                    throw e
                }
            }
            // Kind 23 waits for the captured timeout in milliseconds. It then cancels the captured
            // job with a RequestTimeoutException for the request's URL, and logs the timeout first
            // when the logger is enabled.
            23 -> {
                val request = primary as RequestData
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    i1iL1ILlll1lL_2.IlILI1li(result)
                } else {
                    i1iL1ILlll1lL_2.IlILI1li(result)
                    val timeoutMillis = target as Long
                    label = 1
                    if (Tasks.delay(timeoutMillis, this) === suspended) {
                        return suspended
                    }
                }
                val url = request.url.urlString()
                val timeoutKey = TimeoutPlugin.KEY
                // The configured request timeout is read from the TimeoutPlugin entry of the
                // engine capabilities map in the request attributes. If the map or the entry is
                // missing, the exception is built with a null timeout.
                val capabilities = request.attributes.getOrNull(EngineCapabilities.KEY) as Map<*, *>?
                val timeoutConfig = capabilities?.get(timeoutKey) as TimeoutConfig?
                val exception: Throwable = RequestTimeoutException(url, timeoutConfig?.requestTimeoutMillis, null)
                val logger = TimeoutLog.LOGGER
                // The log line is only built when the logger is enabled.
                if (logger.isEnabled()) {
                    logger.log("Request timeout: " + request.url)
                }
                val job = secondary as Task
                val message = exception.message!!
                Tasks.cancelWithCause(job, message, exception)
                return Unit
            }
            // Kind 24 updates the captured painter controller from the captured input. If the
            // controller has a preview handler, the request is built with true and the handler's
            // state is applied directly. Otherwise the request is built with false and executed by
            // the input's image loader, and the ImageResult is mapped to a PainterState.
            24 -> {
                val controller = primary as ImagePainterController
                val input = secondary as PainterInput
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val owner: ImagePainterController
                val executed: Any?
                if (label != 0) {
                    // Label 1 resumes the preview path and applies its state at once. Label 2
                    // resumes the executed request and goes on to map its result.
                    if (label == 1) {
                        i1iL1ILlll1lL_2.IlILI1li(result)
                        ImagePainterController.updateState(controller, result as PainterState)
                        return Unit
                    }
                    if (label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    owner = target as ImagePainterController
                    i1iL1ILlll1lL_2.IlILI1li(result)
                    executed = result
                } else {
                    i1iL1ILlll1lL_2.IlILI1li(result)
                    val previewHandler = controller.previewHandler
                    if (previewHandler != null) {
                        val request = ImagePainterController.buildRequest(controller, input.model, true)
                        val imageLoader = input.imageLoader
                        label = 1
                        val state = previewHandler.handle(imageLoader, request, this)
                        if (state === suspended) {
                            return suspended
                        }
                        ImagePainterController.updateState(controller, state as PainterState)
                        return Unit
                    }
                    val request = ImagePainterController.buildRequest(controller, input.model, false)
                    val imageLoader = input.imageLoader
                    // The controller is kept in target for the label 2 path, which reads its
                    // filterQuality when building the painter.
                    target = controller
                    label = 2
                    // The loader must be a RealImageLoaderService, or this cast throws.
                    executed = (imageLoader as RealImageLoaderService).execute(request, this)
                    if (executed === suspended) {
                        return suspended
                    }
                    owner = controller
                }
                val imageResult = executed as ImageResult
                val state: PainterState
                // A success always gets a painter from its image. An error gets one only when it
                // carries an image; otherwise ErrorState holds null. Any other ImageResult type
                // throws UnmatchedResultException.
                if (imageResult is SuccessResult) {
                    state = SuccessState(PainterConversion.toPainter(imageResult.image,
                        imageResult.request.context, owner.filterQuality), imageResult)
                } else {
                    if (imageResult !is ErrorResult) {
                        throw UnmatchedResultException(0)
                    }
                    val image = imageResult.image
                    var painter: Painter? = null
                    if (image != null) {
                        painter = PainterConversion.toPainter(image, imageResult.request.context,
                            owner.filterQuality)
                    }
                    state = ErrorState(painter, imageResult)
                }
                ImagePainterController.updateState(controller, state)
                return Unit
            }
            // Kind 25 uses collect-then-suspend over the PanelHost event flow, with a
            // StatePairCollector whose third argument is 1.
            25 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throw II1IlLi1iL_2.iLlll1lIIL(result)
                }
                i1iL1ILlll1lL_2.IlILI1li(result)
                val flow = (target as PanelHost).eventFlow
                val collector = StatePairCollector(primary as MutableState<*>, secondary as MutableState<*>, 1)
                label = 1
                EventFlow.collect(flow, collector, this)
                return suspended
            }
            // Kind 26 collects the captured ProgressFlow with a ProgressCollector built from the
            // flow, the EditorState and the State. The body returns Unit once collection returns.
            26 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    i1iL1ILlll1lL_2.IlILI1li(result)
                } else {
                    i1iL1ILlll1lL_2.IlILI1li(result)
                    val progressFlow = target as ProgressFlow
                    val editorState = primary as EditorState
                    val state = secondary as State<*>
                    val collector = ProgressCollector(progressFlow, editorState, state, 9)
                    label = 1
                    if (progressFlow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kinds 27 and 28 run the helper bodies defined above, and invoke replaces their
            // return value with the marker as well.
            27 -> return collectSecondaryHostEvents(result)
            28 -> return collectPrimaryHostEvents(result)
            else -> {
                // Kind 29, and any other unlisted kind, passes 1f with an 800 ms tween and then 0f
                // with a 500 ms tween to Animatable.IlLL11iiiIlLL. Afterwards it removes the
                // captured OverlayItem from the captured list. Removal happens only after both
                // calls complete normally, so a failure or cancellation between them leaves the
                // item in the list.
                val animatable = target as Animatable<*, *>
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // Label 2 resumes after the second call and performs the same removal as
                        // the straight-through path below.
                        i1iL1ILlll1lL_2.IlILI1li(result)
                        (primary as SnapshotStateList<Any?>).remove(secondary as OverlayItem)
                        return Unit
                    }
                    i1iL1ILlll1lL_2.IlILI1li(result)
                } else {
                    i1iL1ILlll1lL_2.IlILI1li(result)
                    val spec = tween<Float>(durationMillis = 800, easing = EasingKt.IlLL11iiiIlLL)
                    label = 1
                    if (Animatable.IlLL11iiiIlLL(animatable, 1.0f, spec, null, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                val spec = tween<Float>(durationMillis = 500, easing = EasingKt.IlLL11iiiIlLL)
                label = 2
                if (Animatable.IlLL11iiiIlLL(animatable, 0.0f, spec, null, null, this, 12) === suspended) {
                    return suspended
                }
                (primary as SnapshotStateList<Any?>).remove(secondary as OverlayItem)
                return Unit
            }
        }
    }
}
