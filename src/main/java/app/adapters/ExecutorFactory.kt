/*
 * Fetches an Executor registered under a qualifier annotation from the container and wraps it with
 * CoroutineLauncher.fromExecutor. The companion holds one shared instance per index, so callers
 * need not construct them.
 */
package app.adapters

import components.DialogContentLambda
import components.QualifiedType
import dispatchers.CoroutineLauncher
import java.util.concurrent.Executor
import qualifiers.BackgroundExecutor
import qualifiers.BlockingExecutor
import qualifiers.DefaultExecutor
import qualifiers.IoExecutor
import registry.DependencyContainer

/** Provides a coroutine dispatcher backed by the qualified executor that [index] selects. */
class ExecutorFactory(val index: Int) : DialogContentLambda {
    override fun provide(container: DependencyContainer): Any {
        return when (index) {
            // Indices 1 to 3 pick the background, IO and blocking qualifiers; 0, 4 and any other
            // value use the default one. The cast fails with an exception if the container returns
            // null or a non-Executor.
            1 -> CoroutineLauncher.fromExecutor(container.get(QualifiedType(BackgroundExecutor::class.java, Executor::class.java)) as Executor)
            2 -> CoroutineLauncher.fromExecutor(container.get(QualifiedType(IoExecutor::class.java, Executor::class.java)) as Executor)
            3 -> CoroutineLauncher.fromExecutor(container.get(QualifiedType(BlockingExecutor::class.java, Executor::class.java)) as Executor)
            else -> CoroutineLauncher.fromExecutor(container.get(QualifiedType(DefaultExecutor::class.java, Executor::class.java)) as Executor)
        }
    }

    companion object {
        @JvmField
        val DEFAULT = ExecutorFactory(0)
        @JvmField
        val BACKGROUND = ExecutorFactory(1)
        @JvmField
        val IO = ExecutorFactory(2)
        @JvmField
        val BLOCKING = ExecutorFactory(3)
        /**
         * Index 4 falls to the else branch, so it yields the same executor as DEFAULT.
         */
        @JvmField
        val FALLBACK = ExecutorFactory(4)
    }
}
