package app.env

import java.util.UUID

/**
 * Runs one fixed task chosen by taskId; each branch casts payload to the type it expects, so a
 * mismatched payload throws ClassCastException. The tasks nothing in the build constructs yet
 * stand in TaskDispatcherUnbuiltCases.
 */
class TaskDispatcher(
    private val payload: Any?,
    private val taskId: Int
) : () -> Any? {

    override fun invoke(): Any? {
        // Any taskId not listed returns a fresh random UUID string.
        when (taskId) {
            0 -> {
                val info = payload as AppInfo
                // Bytes to GiB; exactly 6 GiB is Mid, and exactly 3 GiB is Low.
                val gb = info.memorySize / 1024 / 1024 / 1024f
                return when {
                    gb > 6 -> ColorDetailViewModel.High
                    gb > 3 && gb <= 6 -> ColorDetailViewModel.Mid
                    else -> ColorDetailViewModel.Low
                }
            }
            else -> return UUID.randomUUID().toString()

        }
    }
}
