/*
 * Holds the suspended state of LazyValue.runLocked. invokeSuspend stores the resumed result in
 * box, sets the sign bit of label, and re-enters runLocked with this frame.
 */
package app.coroutines

import app.util.ContinuationFrame
import kotlin.jvm.internal.FunctionReferenceImpl

/** Continuation state of [LazyValue.runLocked]. */
class ResumeState(
    val target: LazyValue,
    completion: ContinuationFrame,
) : ContinuationFrame(completion) {

    var label: Int = 0
    var function: FunctionReferenceImpl? = null

    var box: Any? = null
    var cursor: Any?  = null
    var target2: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        box = result
        this.label = label or Int.MIN_VALUE

        return target.runLocked(null, this)
    }

}
