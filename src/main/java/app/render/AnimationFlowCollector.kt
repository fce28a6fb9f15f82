/*
 * Runs the given block in a new coroutine for each collected value, storing that job in the shared
 * jobRef so the next emission can replace it.
 */
package app.render

import app.animation.scroll.AnimationSuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class AnimationFlowCollector(
    val jobRef: Ref.ObjectRef<Job?>,
    val scope: CoroutineScope,
    val block: Function2<*, *, *>,
) : FlowCollector<Any?> {

    // Cancels and awaits the previous job before launching one for the new value.
    override suspend fun emit(value: Any?) {
        // Joining after cancel waits until the old block has finished before the new one launches.
        jobRef.element?.let {
            it.cancel(SilentCancellationException())
            it.join()
        }
        // UNDISPATCHED runs the new block on the current thread up to its first suspension before
        // emit returns.
        @Suppress("UNCHECKED_CAST")
        jobRef.element = scope.launch(
            start = CoroutineStart.UNDISPATCHED,
            block = AnimationSuspendLambda(block, value, scope, null, 9) as suspend CoroutineScope.() -> Unit,
        )
    }
}
