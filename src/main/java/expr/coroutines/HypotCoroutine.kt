/*
 * Computes the length of one 2D vector, or the distance between two points, each given as a list
 * of two numbers.
 */
package expr.coroutines

import io.github.alexzhirkevich.keight.js.JsAny
import app.coroutines.ExecutionContext
import conversions.toJsAny
import kotlin.math.hypot

// length means mod
suspend fun hypotCoroutine(ctx: ExecutionContext, args: List<Any?>): Any {
    val go = args[0]
    val back = args.getOrNull(1)

    // A lone list is a vector: [3, 4] gives 5.
    if (go is List<*> && back == null) {
        go as List<JsAny>
        val x = ctx.toNumber(go[0]) as Number
        val y = ctx.toNumber(go[1]) as Number

        return hypot(x.toFloat(), y.toFloat()).toJsAny()
    }

    if (go !is List<*> || back !is List<*>) {
        error("Invalid arguments for length()")

    }

    go as List<JsAny>
    back as List<JsAny>

    // Subtraction runs second minus first; squaring drops the sign, so [1, 1] and [4, 5] give 5.
    val x1 = ctx.toNumber(back[0]) as Number
    val x2 = ctx.toNumber(go[0]) as Number
    val dx = x1.toFloat() - x2.toFloat()
    val y1 = ctx.toNumber(back[1]) as Number
    val y2 = ctx.toNumber(go[1]) as Number
    val dy = y1.toFloat() - y2.toFloat()

    return hypot(dx.toDouble(), dy.toDouble()).toFloat().toJsAny()
}
