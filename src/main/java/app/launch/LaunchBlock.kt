package app.launch

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ads.InterstitialController
import app.ads.SceneAds
import app.animation.ColorDetailViewModel
import app.mellatia.MellaTiaState
import app.star.state.MellaTiaStateProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlin.coroutines.Continuation

/**
 * AnchorScreen's effect (case 4): each star score the view model sends becomes the anchor's state; it shows
 * at once, or, while an interstitial is on screen, waits ([pending]) until the ad is dismissed (DisposeCallback).
 */
class LaunchBlock(
    private val viewModel: ColorDetailViewModel,
    private val anchor: MutableState<MellaTiaState>,
    private val pending: MutableState<Boolean>,
    private val shown: State<Boolean>,
    continuation: Continuation<*>?,
    val id: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.effects.filterIsInstance<MellaTiaStateProvider>().collect { event ->
            anchor.value = event.mellaTiaState
            if (SceneAds.interstitialController == null) {
                SceneAds.interstitialController = InterstitialController()
            }
            val controller = SceneAds.interstitialController
            if (controller != null && controller.adShown) {
                pending.value = true
            } else {
                (shown as MutableState<Boolean>).value = true
            }
        }
    }
}
