package app.coroutines

import kotlinx.coroutines.sync.Mutex
import runtime.ScriptValue

/** Runs [block] once under a mutex and returns the cached result afterwards. */
class SuspendFunctionWrapper(private val block: suspend (ExecutionContext) -> Any?) {
    private val mutex = Mutex()
    /**
     * The NoOp sentinel marks "not run yet" as distinct from any value block could return.
     */
    private var result: Any? = NoOp

    suspend fun get(context: ExecutionContext): ScriptValue {
        // Concurrent callers wait here, so block runs at most once. If block throws, result stays
        // NoOp and the next call runs it again.
        mutex.lock()
        try {
            if (result === NoOp) {
                result = block(context)
            }
            return result as ScriptValue
        } finally {
            mutex.unlock()
        }
    }
}
