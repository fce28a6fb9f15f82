package app.premium.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import app.analytics.ColorSessionTracker
import app.colordetail.ColorDetailLifecycleObserver
import app.data.color.ColorDetail
import app.session.SessionStore
import app.ui.palette.PaletteState
import app.ui.progress.HintController

/**
 * Written from its caller (PaintDetailScreen; PremiumCallback's last kind is its compiled form, with the
 * ad listeners): while the coloring screen is shown, its session is timed (ColorDetailLifecycleObserver on
 * the screen's lifecycle); leaving ends the session.
 */
class LifecycleHooks(
    val owner: LifecycleOwner,
    val adShowing: MutableState<Boolean>,
    val sessionStore: SessionStore,
    val colorDetail: ColorDetail,
    val rewardPending: MutableState<Boolean>,
    val hintController: HintController,
    val paletteState: PaletteState,
    val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // the observer's visibility flag is its own: [visibleState] is the screen's ad flag, which a resume must not set
        val observer = ColorDetailLifecycleObserver(colorDetail, androidx.compose.runtime.mutableStateOf(true))
        owner.lifecycle.addObserver(observer)
        return object : DisposableEffectResult {
            override fun dispose() {
                owner.lifecycle.removeObserver(observer)
                ColorSessionTracker.endColorSession()
            }
        }
    }
}
