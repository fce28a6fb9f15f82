/*
 * A resumable suspend body whose variant picks one of three jobs, with label marking the step to
 * continue from after a suspension. Variant 0 evaluates the model invoker, turns that value into a
 * Boolean through the scope, and evaluates either the secondary or the tertiary invoker. Variant 1
 * loads a View through a static call and, when one arrives, hands it with the model, flag and two
 * runnables to the processor. Variant 2 reads the bitmap's pixels inside rect, searches top and
 * bottom edges in parallel and then left and right, and returns the bounded Rect if it is large
 * enough. stateA, stateB and enabled carry values across each suspension, and invoke always builds
 * a fresh copy through create before running it.
 */
package app.flow3

import app.async.AsyncTasks
import app.async.TaskScope
import app.continuation.EmptyResult
import app.continuation.FlowValue
import app.coroutines.AbstractInvoker
import app.coroutines.ExecutionContext
import app.intrinsics.SuspendState
import app.lambda.SuspendLambdaBase
import app.resume.Completion
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.View
import com.google.firebase.messaging.IliiL1LliI1i
import io.bidmachine.rendering.internal.meanbackground.I11iLlLIiIi1l_2
import io.bidmachine.rendering.internal.meanbackground.IIILLlIi1IilI_2
import io.bidmachine.rendering.internal.meanbackground.IlLL11iiiIlLL_2
import io.bidmachine.rendering.internal.meanbackground.i1iL1ILlll1lL_2
import io.bidmachine.rendering.model.ILill1111LIIi
import kotlin.coroutines.CoroutineContext

/**
 * Suspend body shared by three call sites: [variant] picks the body that runs,
 * [label] records where a suspended body resumes.
 */
class RenderTask : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * stateA and stateB keep values that must outlive a suspension; what they hold depends on
     * variant and label, e.g. in variant 2 stateA holds the pixel array while waiting at label 1.
     */
    var stateA: Any? = null
    var stateB: Any? = null
    /**
     * Variant 0 stores three AbstractInvokers in model, secondary and tertiary, variant 1 stores
     * an ILill1111LIIi and two Runnables, variant 2 stores the holder, bitmap and rect;
     * invokeSuspend casts them back by variant.
     */
    val model: Any?
    val secondary: Any?
    val tertiary: Any?
    var enabled: Boolean = false
    /**
     * Fixed by the constructor used, and create keeps the same variant for its copy.
     */
    val variant: Int

    constructor(
        model: AbstractInvoker,
        secondary: AbstractInvoker,
        tertiary: AbstractInvoker,
        enabled: Boolean,
        completion: Completion?
    ) : super(2, completion) {
        variant = 0
        this.model = model
        this.secondary = secondary
        this.tertiary = tertiary
        this.enabled = enabled
    }

    /**
     * The processor and adform go into stateA and stateB because label 0 of variant 1 reads them
     * from there, and create copies them from there too.
     */
    constructor(
        appLinkProcessor: com.facebook.applinks.i1iL1ILlll1lL_2,
        adformInvoker: io.bidmachine.rendering.internal.adform.i1lLLiILI_2,
        model: ILill1111LIIi,
        enabled: Boolean,
        secondary: Runnable,
        tertiary: Runnable,
        completion: Completion?
    ) : super(2, completion) {
        variant = 1
        this.stateA = appLinkProcessor
        this.stateB = adformInvoker
        this.model = model
        this.enabled = enabled
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * enabled stays false here; label 0 of variant 2 overwrites it with bitmap.hasAlpha() before
     * it is read.
     */
    constructor(
        holder: IliiL1LliI1i,
        bitmap: Bitmap,
        rect: Rect,
        completion: Completion?
    ) : super(2, completion) {
        variant = 2
        this.model = holder
        this.secondary = bitmap
        this.tertiary = rect
    }

    /**
     * 0 means not started; any value a branch does not handle throws IllegalStateException.
     */
    var label: Int = 0

    /**
     * Variants 0 and 2 put the incoming value into stateB, where their label 0 reads the context
     * or scope; variant 1 ignores value and keeps the stateA and stateB it already holds.
     */
    override fun create(value: Any?, completion: Completion?): Completion {
        when (variant) {
            0 -> {
                val task = RenderTask(
                    model as AbstractInvoker,
                    secondary as AbstractInvoker,
                    tertiary as AbstractInvoker,
                    enabled,
                    completion
                )
                task.stateB = value
                return task
            }

            1 -> return RenderTask(
                stateA as com.facebook.applinks.i1iL1ILlll1lL_2,
                stateB as io.bidmachine.rendering.internal.adform.i1lLLiILI_2,
                model as ILill1111LIIi,
                enabled,
                secondary as Runnable,
                tertiary as Runnable,
                completion
            )

            else -> {
                val task = RenderTask(model as IliiL1LliI1i, secondary as Bitmap, tertiary as Rect, completion)
                task.stateB = value
                return task
            }
        }
    }

    /**
     * The result is either the finished value or COROUTINE_SUSPENDED, in which case the copy
     * resumes through invokeSuspend with the awaited result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (variant) {
            0 -> (create(p1 as ExecutionContext?, p2 as Completion?) as RenderTask).invokeSuspend(Unit)
            1 -> (create(p1 as TaskScope?, p2 as Completion?) as RenderTask).invokeSuspend(Unit)
            else -> (create(p1 as TaskScope?, p2 as Completion?) as RenderTask).invokeSuspend(Unit)
        }

    /**
     * Each branch jumps by label to its resume point, where result is the value produced by the
     * call that suspended.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            0 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val outcome: FlowValue?
                if (label == 3) {
                    io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2.IlILI1li(result)
                    outcome = result as FlowValue?
                } else {
                    val context: ExecutionContext?
                    val condition: Any?
                    if (label == 2) {
                        // Label 2 resumes after evaluateCore; the context was saved in stateB and
                        // result is the condition.
                        context = stateB as ExecutionContext?
                        io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2.IlILI1li(result)
                        condition = result
                    } else {
                        val scope: ExecutionContext?
                        val first: Any?
                        if (label == 1) {
                            scope = stateA as ExecutionContext?
                            context = stateB as ExecutionContext?
                            io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2.IlILI1li(result)
                            first = result
                        } else if (label == 0) {
                            io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2.IlILI1li(result)
                            scope = stateB as ExecutionContext?
                            val invoker = model as AbstractInvoker
                            // Both stateA and stateB hold the scope so that label 1 can restore it
                            // as scope and as context.
                            stateB = scope
                            stateA = scope
                            // The label is set before the call so that a suspended call resumes at
                            // the label 1 step.
                            label = 1
                            first = invoker.evaluate(scope, this)
                            if (first === suspended) return suspended
                            context = scope
                        } else {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        stateB = context
                        stateA = null
                        label = 2
                        // Whatever evaluateCore returns must be a Boolean, since it is cast before
                        // choosing an invoker.
                        condition = scope!!.evaluateCore(this, first)
                        if (condition === suspended) return suspended
                    }
                    // The condition picks which invoker produces the value.
                    val chosen = (if (condition as Boolean) secondary else tertiary) as AbstractInvoker?
                    if (chosen == null) {
                        // A missing invoker gives a null outcome without suspending.
                        outcome = null
                    } else {
                        stateB = null
                        label = 3
                        val value = chosen.evaluate(context, this)
                        if (value === suspended) return suspended
                        outcome = value as FlowValue?
                    }
                }
                // The chosen invoker has still run when enabled is false; only its value is
                // replaced by EmptyResult.
                if (!enabled) return EmptyResult.INSTANCE
                return outcome
            }

            1 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val loaded: Any?
                if (label == 0) {
                    io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2.IlILI1li(result)
                    val processor = stateA as com.facebook.applinks.i1iL1ILlll1lL_2?
                    val adform = stateB as io.bidmachine.rendering.internal.adform.i1lLLiILI_2?
                    label = 1
                    // The loaded value must be a View or null.
                    loaded = com.facebook.applinks.i1iL1ILlll1lL_2.ILill1111LIIi(processor, adform, this)
                    if (loaded === suspended) return suspended
                } else if (label == 1) {
                    io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2.IlILI1li(result)
                    loaded = result
                } else if (label == 2) {
                    // Label 2 means the final processor call finished, so its result is dropped
                    // and Unit is returned.
                    io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2.IlILI1li(result)
                    return Unit
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A null view ends the body with Unit without calling the processor.
                val view = loaded as View?
                if (view != null) {
                    val processor = stateA as com.facebook.applinks.i1iL1ILlll1lL_2
                    val renderModel = model as ILill1111LIIi?
                    val adform = stateB as io.bidmachine.rendering.internal.adform.i1lLLiILI_2
                    val onFirst = secondary as Runnable?
                    val onSecond = tertiary as Runnable?
                    val flag = adform.I1ilLlllLLLL
                    // The label is set before the last call; when that call suspends, resumption
                    // lands in the label 2 branch.
                    label = 2
                    if (processor.II1IlLi1iL(view, renderModel, enabled, flag, onFirst, onSecond, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            else -> {
                val rect = tertiary as Rect
                val bitmap = secondary as Bitmap
                val holder = model as IliiL1LliI1i
                // The holder's context is passed to each started task.
                val context = holder.I1IIilIii1l as CoroutineContext?
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val verticalEdges: List<*>?
                val horizontalResult: Any?
                if (label == 2) {
                    // Label 2 restores the top and bottom results saved in stateB before the
                    // second wait.
                    verticalEdges = stateB as List<*>?
                    io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2.IlILI1li(result)
                    horizontalResult = result
                } else {
                    val hasAlpha: Boolean
                    val pixels: IntArray?
                    val scope: TaskScope?
                    val verticalResult: Any?
                    if (label == 1) {
                        // hasAlpha was kept in enabled while waiting at label 1.
                        hasAlpha = enabled
                        pixels = stateA as IntArray?
                        scope = stateB as TaskScope?
                        io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2.IlILI1li(result)
                        verticalResult = result
                    } else if (label == 0) {
                        io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2.IlILI1li(result)
                        scope = stateB as TaskScope?
                        pixels = I11iLlLIiIi1l_2.i1lLLiILI(bitmap, rect)
                        hasAlpha = bitmap.hasAlpha()
                        // Top and bottom edges are searched in parallel.
                        val edges = arrayOf(i1iL1ILlll1lL_2.Top, i1iL1ILlll1lL_2.Bottom)
                        // Jobs are added Top then Bottom, so the first awaited value is the top
                        // edge and the second the bottom edge.
                        val jobs = ArrayList<Any?>(2)
                        for (edge in edges) {
                            jobs.add(
                                AsyncTasks.startAsync(
                                    scope, context, null,
                                    IlLL11iiiIlLL_2(holder, edge, rect, pixels, hasAlpha, null), 2
                                )
                            )
                        }
                        // The scope, pixels and hasAlpha are saved because the horizontal search
                        // needs them after the wait.
                        stateB = scope
                        stateA = pixels
                        enabled = hasAlpha
                        label = 1
                        verticalResult = AsyncTasks.awaitAll(jobs, this)
                        if (verticalResult === suspended) return suspended
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Tasks that found no edge yield null; filterNotNull drops them.
                    val found = (verticalResult as Iterable<*>).filterNotNull()
                    verticalEdges = found
                    // With fewer than two vertical edges the horizontal search is skipped and null
                    // is returned.
                    if (found.size != 2) return null
                    // Left and right edges are searched once top and bottom are known.
                    val edges = arrayOf(i1iL1ILlll1lL_2.Left, i1iL1ILlll1lL_2.Right)
                    val jobs = ArrayList<Any?>(2)
                    for (edge in edges) {
                        jobs.add(
                            AsyncTasks.startAsync(
                                scope, context, null,
                                IIILLlIi1IilI_2(holder, edge, rect, pixels, hasAlpha, found, null), 2
                            )
                        )
                    }
                    // After the second wait only the vertical edges are needed, so stateA is
                    // cleared.
                    stateB = verticalEdges
                    stateA = null
                    label = 2
                    horizontalResult = AsyncTasks.awaitAll(jobs, this)
                    if (horizontalResult === suspended) return suspended
                }
                val horizontalEdges = (horizontalResult as Iterable<*>).filterNotNull()
                if (horizontalEdges.size == 2) {
                    val sizing = holder.ILIlLiLl1I as io.bidmachine.rendering.internal.meanbackground.i1lLLiILI_2
                    // minSize is computed by the sizing helper from the rect's width, its height
                    // and 35.
                    val minSize = sizing.i1lLLiILI.IIILLlIi1IilI(rect.width(), rect.height(), 35)
                    // Right and bottom get +1 because Rect treats them as exclusive; left 10, top
                    // 20, right 109, bottom 69 gives Rect(10, 20, 110, 70), 100 wide and 50 high.
                    val bounds = Rect(
                        (horizontalEdges[0] as Number).toInt(),
                        (verticalEdges!![0] as Number).toInt(),
                        (horizontalEdges[1] as Number).toInt() + 1,
                        (verticalEdges[1] as Number).toInt() + 1
                    )
                    // Both sides must reach minSize; with minSize 60 the 100 by 50 example fails
                    // on height and null is returned.
                    if (bounds.width() >= minSize && bounds.height() >= minSize) return bounds
                }
                return null
            }
        }
    }
}
