package app.disposal

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ads.AdCallback
import app.ads.InterstitialController
import app.ads.SceneAds

/**
 * AnchorScreen's disposable effect (case 12): while the anchor is composed, a dismissed interstitial shows the
 * star score that waited for it ([pending] becomes [shown]); leaving composition removes the listener.
 */
class DisposeCallback(
    val id: Int,
    private val pending: MutableState<Boolean>,
    private val shown: State<Boolean>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val listener = object : AdCallback() {
            override fun onAdDismissed() {
                if (pending.value) {
                    pending.value = false
                    (shown as MutableState<Boolean>).value = true
                }
            }
        }
        if (SceneAds.interstitialController == null) {
            SceneAds.interstitialController = InterstitialController()
        }
        SceneAds.interstitialController?.addListener(listener)
        return object : DisposableEffectResult {
            override fun dispose() {
                SceneAds.interstitialController?.listeners?.remove(listener)
            }
        }
    }
}
