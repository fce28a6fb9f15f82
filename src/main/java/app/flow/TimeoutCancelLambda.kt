package app.flow

import CoroutineScopes.CancellableJob
import CoroutineScopes.pauseFor
import CoroutineScopes.runWithTimeout
import app.env.InstallInfo
import app.session.coroutines.CoroutineTask
import io.bidmachine.rendering.internal.meanbackground.IILiiIiLIi1i
import kotlin.coroutines.CoroutineContext

/**
 * Cancels [job], waits 4 s or 1.5 s depending on the SDK settings, then continues loading.
 */
suspend fun SplashViewModel.cancelAfterTimeout(job: CancellableJob?) {
    if (job != null) {
        // A failing cancel must not stop the pause and loading step that follow.
        try {
            job.cancel(null)
        } catch (t: Throwable) {
            // Failures while cancelling are ignored.
        }
    }
    val sdkCore = InstallInfo.getSdkCore()
    // useLongDelay picks 4000 ms; otherwise 1500 ms.
    val ms = if (sdkCore.useLongDelay) 4_000L else 1_500L
    pauseFor(ms)
    // Reached whether job was null, cancelled, or threw on cancel.
    waitForLoadThenProceed()
}

/**
 * Runs a [CoroutineTask] for this receiver, limited to [delayMs] milliseconds.
 */
suspend fun IILiiIiLIi1i.runDelayedTask(scope: CoroutineContext, delayMs: Long) =
    runWithTimeout(delayMs, CoroutineTask(this, scope, null, 16))
