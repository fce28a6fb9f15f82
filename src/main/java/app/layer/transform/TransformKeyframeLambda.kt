/*
 * Evaluates a keyframe call's numeric arguments and hands them, with the three value maps given at
 * construction, to IIILLlIi1IilI_2.IIL11iiiI1 along with a fifth argument left unevaluated.
 * Variant 0 packs the values into ComposeMenuItems, wraps that call's result and runs it through a
 * second IIL11iiiI1 call with ReferenceInvoker(source, 17). Any other variant passes a
 * FeedController and returns its result unwrapped.
 */
package app.layer.transform

import app.continuation.FlowValue
import app.coroutines.ExecutionContext
import app.premium.ui.ReferenceInvoker
import app.ui.core.LayerSource
import app.util.AdHelper
import ComposeFunctions.AnimatedContentFunction
import com.google.android.play.core.appupdate.IIILLlIi1IilI_2

/**
 * Evaluates the keyframe arguments and builds the result; [variant] selects which form is built.
 */
class TransformKeyframeLambda(
    private val source: LayerSource,
    private val startValues: LinkedHashMap<Any?, Any?>,
    private val endValues: LinkedHashMap<Any?, Any?>,
    private val easingValues: LinkedHashMap<Any?, Any?>,
    private val variant: Int
) : AnimatedContentFunction {

    override suspend fun invoke(scope: ExecutionContext, args: List<FlowValue>): Any? {
        // The first two arguments are required numbers; a missing one or a non-number throws.
        val progress = (scope.evaluate(args[0]) as Number).toFloat()
        val totalKeyframes = (scope.evaluate(args[1]) as Number).toFloat()
        // Optional third and fourth arguments default to 1 and 0.5
        val easingVectorIndex = args.getOrNull(2)?.let { (scope.evaluate(it) as Number?)?.toInt() } ?: 1
        // An argument that evaluates to null also falls back to its default, and the third is
        // truncated, so 2.7 gives index 2.
        val captured = (args.getOrNull(3)?.let { (scope.evaluate(it) as Number?)?.toFloat() } ?: 0.5f)

        return when (variant) {
            0 -> {
                val evalTarget = IIILLlIi1IilI_2.IIL11iiiI1(
                    scope,
                    args.getOrNull(4),
                    ComposeMenuItems(
                        progress, totalKeyframes, easingVectorIndex, captured,
                        startValues, endValues, easingValues
                    )
                )
                // A null first result stays null here instead of being wrapped.
                val wrappedContext = evalTarget?.let { AdHelper.wrapResult(it, scope) }
                val mapped = IIILLlIi1IilI_2.IIL11iiiI1(scope, wrappedContext, ReferenceInvoker(source, 17))
                AdHelper.wrapResult(mapped, scope)
            }
            else -> {
                val keyframeIndex = args.getOrNull(4)
                // Unlike ComposeMenuItems, FeedController also receives source and scope.
                val easingFn = FeedController(
                    source, progress, totalKeyframes,
                    easingVectorIndex, captured,
                    startValues, endValues, easingValues,
                    scope
                )
                IIILLlIi1IilI_2.IIL11iiiI1(scope, keyframeIndex, easingFn)
            }
        }
    }
}
