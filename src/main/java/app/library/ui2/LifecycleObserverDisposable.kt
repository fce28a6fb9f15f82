/*
 * When a Compose disposable effect ends, removes the pause/resume observer from the lifecycle and
 * detaches the playback listener from the shared interstitial controller.
 */
package app.library.ui2

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import app.ads.InterstitialController
import app.ads.SceneAds
import app.compose.PlaybackToggleTask

class LifecycleObserverDisposable(
    private val owner: LifecycleOwner,
    private val observer: PauseResumeObserver,
    private val listener: PlaybackToggleTask
) : DisposableEffectResult {

    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
        // A controller is created if absent, so the removal below always runs on a controller.
        if (SceneAds.interstitialController == null) {
            SceneAds.interstitialController = InterstitialController()
        }
        SceneAds.interstitialController?.listeners?.remove(listener)
    }
}
