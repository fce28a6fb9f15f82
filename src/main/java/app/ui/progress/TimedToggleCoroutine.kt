/*
 * Suspend routine that runs a FlashController's timed toggles, with the variant choosing the step.
 * Variant 0 turns the flash on when AdRequestController.isBlocked(), turns it off after
 * flashDuration and reschedules unless stopped. Variant 1 waits for the interval and then, for
 * users who are not subscribed, replaces the controller's job with a new variant 0 run. Any other
 * variant waits eight seconds and fires onDelayedTrigger once if the stored flag is set.
 */
package app.ui.progress

import app.ads.AdRequestController
import app.ads.SceneAds
import app.billing.model.BillingStore
import app.colordetail.ColorGameStats
import app.concurrent.CoroutineDelay
import app.launcher.CoroutineLauncher

suspend fun timedToggleCoroutine(controller: FlashController, variant: Int) {
    when (variant) {
        0 -> {
            if (SceneAds.sceneController == null) {
                SceneAds.sceneController = AdRequestController()
            }
            SceneAds.sceneController?.let {
                if (AdRequestController.isBlocked()) controller.onFlashChange.invoke(true)
            }
            // Keep the flash on for its duration, then reschedule unless stopped.
            CoroutineDelay.delay(controller.flashDuration)
            controller.onFlashChange.invoke(false)
            if (!controller.stopped) {
                controller.scheduleNext()
            }
        }

        1 -> {
            CoroutineDelay.delay(controller.interval)
            if (!controller.stopped && !BillingStore.instance.getSubscribed2() && !controller.stopped) {
                // The previous job is cancelled before the new launch is stored, so an earlier run
                // does not keep toggling alongside the new one.
                controller.job?.cancel(null)
                controller.job = CoroutineLauncher.launch {
                    timedToggleCoroutine(controller, 0)
                }
            }
        }

        else -> {
            CoroutineDelay.delay(8 * 1000L)
            // One-shot stored flag: consumed before the callback fires.
            if (ColorGameStats.pendingTrigger) {
                ColorGameStats.pendingTrigger = false
                controller.onDelayedTrigger.invoke(true)
            }
        }
    }
}
