/*
 * Wraps a callback as a callable script function. The constructor declares one parameter, msg,
 * whose default is built from the function name, and the body is built from a task around the same
 * callback. call returns whatever the callback produces.
 */
package app.flow3

import androidx.compose.runtime.IIiLLLI1IIi11
import app.config.DeviceConfig
import app.continuation.JsFunction
import app.continuation.Prototype
import app.coroutines.ExecutionContext
import app.session.coroutines.CoroutineTask
import io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2
import kotlin.collections.Il1iIlL1L_2

/**
 * A [JsFunction] that passes its first argument, or a default message when there is none, to [make].
 */
open class UncaughtErrorFunction(name: String, prototype: Prototype, private val make: (Any?) -> Any?) :
    JsFunction(
        functionName = name,
        parameterNames = Il1iIlL1L_2.IIILLlIi1IilI(
            "msg" to MessageValue(
                DeviceConfig.LayoutFlags.of("Uncaught $name"),
                2
            )
        ),
        bodyFactory = i1iL1ILlll1lL_2.i1lLLiILI(CoroutineTask(make, null, 12)),
        prototype = prototype
    ) {

    override suspend fun call(arguments: List<Any?>, execution: ExecutionContext): Any? {
        // Only the argument count is checked, so an explicitly passed null is forwarded unchanged;
        // the fallback applies only when no arguments are given.
        val msg = if (arguments.size > 0) arguments[0] else IIiLLLI1IIi11.IlLL1ILilL("Uncaught ", functionName)
        return make(msg)
    }
}
