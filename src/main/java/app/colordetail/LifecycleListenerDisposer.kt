/*
 * Undoes what a Compose DisposableEffect registered for the paint screen when that effect leaves
 * composition. It removes the lifecycle observer and two ad listeners, cancels three jobs, ends
 * the color session and clears the gesture listener's animation callback.
 */
package app.colordetail

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import app.ads.AdRequestController
import app.ads.InterstitialController
import app.ads.SceneAds
import app.analytics.ColorSessionTracker
import app.flash.FlashController
import app.gesture.zoom.DelegatingGestureListener
import app.compose.PlaybackToggleTask

internal class LifecycleListenerDisposer(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleObserver: BlurAnimator,
    private val colorListener: PlaybackToggleTask,
    private val backPressListener: BlurTarget,
    private val jobHolder: FlashController,
    private val colorAnimView: DelegatingGestureListener
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        // A missing controller is first created and stored in SceneAds before the listener is
        // removed; the scene controller below follows the same pattern.
        if (SceneAds.interstitialController == null) {
            SceneAds.interstitialController = InterstitialController()
        }
        SceneAds.interstitialController?.listeners?.remove(colorListener)

        if (SceneAds.sceneController == null) {
            SceneAds.sceneController = AdRequestController()
        }
        SceneAds.sceneController?.listeners?.remove(backPressListener)
        // The disposed flag is set before any job is cancelled, and each job field is set to null
        // after cancel so the holder keeps no cancelled job.
        jobHolder.isDisposed = true
        jobHolder.primaryJob?.cancel(null)
        jobHolder.primaryJob = null
        jobHolder.secondaryJob?.cancel(null)
        jobHolder.secondaryJob = null
        jobHolder.jobA?.cancel(null)
        jobHolder.jobA = null
        ColorSessionTracker.endColorSession()
        colorAnimView.setColorAnimListener(null)
    }
}
