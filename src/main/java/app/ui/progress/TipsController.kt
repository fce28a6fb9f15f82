/*
 * Holds tip durations from RemoteConfig and the job handles for two tip coroutines. Each show call
 * cancels its earlier job before launching a TipsCoroutine tagged 2 for the double tip or 1 for
 * the guide tip. A repeated call therefore replaces the earlier job rather than stacking another
 * one. Once dismissed is set, neither tip launches.
 */
package app.ui.progress

import app.billing.model.BillingStore
import app.colordetail.ColorGameStats
import launcher.CoroutineLauncher
import app.animation.scroll.RemoteConfig
import tasks.DelayedJob

// ============================================================
// TIPS CONTROLLER
// ============================================================
class TipsController(val showDoubleTips: (Boolean) -> Any?, val showGuideTips: (Boolean) -> Any?) {
    /**
     * The config values are scaled by 1000 into milliseconds, e.g. 5 becomes 5000.
     */
    val doubleTipDurationMs: Long = RemoteConfig.defaultLevel * 1000L
    val guideTipDurationMs: Long = RemoteConfig.freeTipsDefault * 1000L
    var pendingJob: DelayedJob? = null
    var doubleTipJob: DelayedJob? = null
    var guideTipJob: DelayedJob? = null
    /**
     * Volatile, so a write from another thread is seen by the check at the start of each show
     * method.
     */
    @Volatile var dismissed = false

    fun showDoubleTipIfNeeded() {
        if (dismissed || !ColorGameStats.firstShowUseHintTips) return
        doubleTipJob?.cancel(null)
        doubleTipJob = CoroutineLauncher.launch(null, TipsCoroutine(this, null, 2), 3)
    }

    fun showGuideTipIfNeeded() {
        // Subscribers never get the guide tip.
        if (BillingStore.subscribed || dismissed) return
        guideTipJob?.cancel(null)
        guideTipJob = CoroutineLauncher.launch(null, TipsCoroutine(this, null, 1), 3)
    }
}
