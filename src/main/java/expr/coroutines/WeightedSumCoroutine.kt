/*
 * Multiplies matching x and y entries of two lists and adds them: [2, 3] with [4, 5] gives 8 + 15
 * = 23.
 */
package expr.coroutines

import io.github.alexzhirkevich.keight.js.JsAny
import app.coroutines.ExecutionContext
import conversions.toJsAny

// Dot product of two 2D vectors
suspend fun weightedSumCoroutine(ctx: ExecutionContext, args: List<Any?>): Any {
    // Fewer than two arguments throws here.
    val (go, back) = args
    go as List<JsAny>
    back as List<JsAny>

    val x1 = ctx.toNumber(go[0]) as Number
    val x2 = ctx.toNumber(back[0]) as Number
    val y1 = ctx.toNumber(go[1]) as Number
    val y2 = ctx.toNumber(back[1]) as Number

    return (x1.toFloat() * x2.toFloat() + y1.toFloat() * y2.toFloat()).toJsAny()
}
