/*
 * Five suspend lambdas share one class and are told apart by caseIndex. invoke builds a fresh
 * instance with the same capture, puts the call's context in scope and the argument list in
 * pending, then runs invokeSuspend on it at once. invokeSuspend branches on the same index: it
 * looks a value up in a layer table, a catalog or a bootstrap map, turns a style's resolved millis
 * into a timestamp, or builds a LayoutPlacementLambda from numeric arguments.
 */
package app.expression

import app.ui.progress.LayoutPlacementLambda
import app.continuation.FlowValue
import app.serial.SourceCatalog
import app.coroutines.ExecutionContext
import app.ui.core.LayerSource
import app.bootstrap.BootstrapEntries
import app.convert.ValueConversions
import app.function.AnimatedContentFunction
import app.lambda.SuspendLambdaBase
import app.resolve.ResolvedEntry
import com.google.android.play.core.appupdate.IIILLlIi1IilI_2
import io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2
import kotlin.coroutines.Continuation

/**
 * The instance built by a constructor acts as a template: invoke never runs the body on it, so its
 * own scope and pending stay as they were constructed.
 */
class ResolveValueLambda : SuspendLambdaBase, AnimatedContentFunction {
    @JvmField
    var scope: ExecutionContext?
    @JvmField
    var pending: Any?
    @JvmField
    val capture: Any?
    @JvmField
    val caseIndex: Int

    // case 0: capture = LayerTable, case 4: capture = LayerSource
    constructor(caseIndex: Int, completion: Continuation<*>?, capture: Any?) : super(3, completion as Continuation<Any?>) {
        this.caseIndex = caseIndex
        this.scope = null
        this.pending = null
        this.capture = capture
    }

    // case 1: pending = owner, capture = executionContext
    constructor(owner: BoundElement, context: ExecutionContext, completion: Continuation<*>?) : super(3, completion as Continuation<Any?>) {
        this.caseIndex = 1
        this.scope = null
        this.pending = owner
        this.capture = context
    }

    // cases 2 and 3: capture = SourceCatalog or BootstrapEntries
    constructor(scope: ExecutionContext?, capture: Any?, completion: Continuation<*>?, caseIndex: Int) : super(3, completion as Continuation<Any?>) {
        this.caseIndex = caseIndex
        this.scope = scope
        this.pending = null
        this.capture = capture
    }

    override fun invoke(executionContext: ExecutionContext, args: List<FlowValue?>, continuation: Continuation<Any?>?): Any? {
        return when (caseIndex) {
            0 -> {
                val fn = ResolveValueLambda(0, continuation, capture as LayerTable)
                fn.scope = executionContext
                fn.pending = args
                // The body runs synchronously on the copy, and its return value is what invoke
                // returns.
                fn.invokeSuspend(Unit)
            }
            1 -> {
                val fn = ResolveValueLambda(pending as BoundElement, capture as ExecutionContext, continuation)
                fn.scope = executionContext
                fn.invokeSuspend(Unit)
            }
            2 -> {
                // the stored scope is carried over; the incoming context is not used here
                val fn = ResolveValueLambda(scope, capture as SourceCatalog, continuation, 2)
                fn.pending = args
                fn.invokeSuspend(Unit)
            }
            3 -> {
                val fn = ResolveValueLambda(scope, capture as BootstrapEntries, continuation, 3)
                fn.pending = args
                fn.invokeSuspend(Unit)
            }
            else -> {
                val capturedSource = capture as LayerSource
                val fn = ResolveValueLambda(4, continuation, capturedSource)
                fn.scope = executionContext
                fn.pending = args
                fn.invokeSuspend(Unit)
            }
        }
    }

    /**
     * Every branch passes result to the same call before doing its work. In cases 0, 2 and 3, a
     * first argument that is null or formats to null yields null.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val args = pending as List<FlowValue?>
                i1iL1ILlll1lL_2.IlILI1li(result)
                // args[0] needs at least one element, so an empty list throws here; case 4 uses
                // getOrNull instead.
                val id = args[0]?.formatAlternatives(scope) ?: return null
                val src = capture as LayerTable
                // The key is the string form of id, so an id of 7 looks up "7".
                src.layers.value[id.toString()]
            }
            1 -> {
                i1iL1ILlll1lL_2.IlILI1li(result)
                val style = (pending as BoundElement).element.style
                val cursorState = ValueConversions.createPathMatcher(scope)
                // A null rawValue makes this case return null.
                val rawMillis = (style.source.resolve(cursorState) as ResolvedEntry).rawValue
                // The conversion uses the captured context, not scope.
                if (rawMillis != null) ValueConversions.millisToTimestamp(rawMillis, capture as ExecutionContext) else null
            }
            2 -> {
                val args = pending as List<FlowValue?>
                i1iL1ILlll1lL_2.IlILI1li(result)
                val pair = capture as SourceCatalog
                val id = args[0]?.formatAlternatives(scope) ?: return null
                // numeric ids use the int-keyed map, others fall back from the secondary to the tertiary map
                val source = when (id) {
                    is Number -> pair.primary.value[id.toInt()]
                    else -> pair.secondary.value[id.toString()] ?: pair.tertiary.value[id.toString()]
                }
                val millis = (source?.value?.resolve(ValueConversions.createPathMatcher(scope)))
                // Unlike case 1, this conversion uses scope.
                if (millis != null) ValueConversions.millisToTimestamp(millis, scope) else null
            }
            3 -> {
                val args = pending as List<FlowValue?>
                i1iL1ILlll1lL_2.IlILI1li(result)
                val id = args[0]?.formatAlternatives(scope) ?: return null
                val registry = capture as BootstrapEntries
                registry.map.value[id.toString()]
            }
            else -> {
                val args = pending as List<FlowValue?>
                i1iL1ILlll1lL_2.IlILI1li(result)
                // A missing or non-numeric first argument gives 0.4f, while a Double 0.75 gives
                // 0.75f. A blur of 5.7 is cut to 5 by toInt.
                val opacity = args.getOrNull(0)?.formatAlternatives(scope) as? Number ?: 0.4f
                val blur = args.getOrNull(1)?.formatAlternatives(scope) as? Number ?: 5
                // The third argument is passed on as is, without formatting.
                val caseValue = args.getOrNull(2)
                val source = capture as LayerSource
                IIILLlIi1IilI_2.IIL11iiiI1(scope, caseValue, LayoutPlacementLambda(source, opacity.toFloat(), blur.toInt(), scope))
            }
        }
    }
}
