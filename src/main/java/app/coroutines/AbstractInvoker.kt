package app.coroutines

import app.continuation.FlowValue
import app.scope.JobChecks
import kotlin.coroutines.coroutineContext

abstract class AbstractInvoker {

    suspend fun evaluate(runtime: Evaluator): Any? {
        // Runs the job check on the current coroutine context before any evaluation work starts.
        JobChecks.checkActive(coroutineContext)
        val result = evaluateCore(runtime)

        // A lazy result is resolved against the runtime before it is returned
        return if (result is LazyValue)
            result.runLocked(runtime)
        else
            result
    }

    abstract suspend fun evaluateCore(runtime: Evaluator): FlowValue
}
