/*
 * Undoes one registration when disposed, with kind choosing the case: 0 removes a pending runnable
 * from a handler, and any other value detaches a callback from a shared file observer.
 */
package app.coroutine3

import CoroutineScopes.Disposable
import CoroutineScopes.ScheduledRunnable
import androidx.datastore.core.MulticastFileObserver

/**
 * target and listener must match kind; a mismatch fails with ClassCastException inside dispose().
 */
class DisposableAction(
    val kind: Int,
    val target: Any,
    val listener: Any
) : Disposable {
    override fun dispose() {
        when (kind) {
            // 取消 Handler 上尚未执行的回调
            0 -> {
                val context = target as BillingClient2
                val block = listener as ScheduledRunnable
                context.handler.removeCallbacks(block)
            }
            // 移除文件监听，最后一个监听移除后停止监听该路径
            else -> {
                val key = target as String
                val callback = listener as (MulticastFileObserver) -> Unit
                // The lock keeps the emptiness check, the map removal and stopWatching together as
                // one step for any code locking the same object.
                synchronized(MulticastFileObserver.i1iL1ILlll1lL) {
                    val map = MulticastFileObserver.IIILLlIi1IilI
                    val observer = map.get(key)
                    // No entry means the observer was already stopped, and dispose then does
                    // nothing.
                    if (observer != null) {
                        observer.i1lLLiILI.remove(callback)
                        if (observer.i1lLLiILI.isEmpty()) {
                            map.remove(key)
                            observer.stopWatching()
                        }
                    }
                }
            }
        }
    }
}
