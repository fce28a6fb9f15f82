package app.flow3

import app.continuation.JsBoolean
import app.coroutines.AbstractInvoker
import app.coroutines.ExecutionContext
import io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2

/**
 * Evaluates two operands, compares them and wraps the outcome in a [JsBoolean].
 *
 * @param left  evaluates to the left operand
 * @param right evaluates to the right operand
 * @param isStrict selects which of the two comparison helpers is used
 * @param isAnd 0 returns the comparison result, any other value returns its negation
 */
class ComparisonLambda(
    private val left: AbstractInvoker,
    private val right: AbstractInvoker,
    private val isStrict: Boolean,
    private val isAnd: Int,
) {
    suspend operator fun invoke(execution: ExecutionContext): JsBoolean {
        // The left operand is always evaluated before the right, so side effects happen in source
        // order.
        val lVal = left.evaluate(execution)
        val rVal = right.evaluate(execution)
        // isStrict picks which helper compares the two evaluated operands.
        val eqResult = if (isStrict) {
            i1iL1ILlll1lL_2.IIILLlIi1IilI(lVal, rVal, execution)
        } else {
            i1iL1ILlll1lL_2.i1iL1ILlll1lL(lVal, rVal, execution)
        }
        // A non-zero isAnd flips the result, so isAnd = 1 with equal operands yields false.
        val finalResult = if (isAnd == 0) eqResult else !eqResult
        return JsBoolean(finalResult)
    }
}
