package SyroRel

import app.ads.AdEventListener
import app.ads.SceneAds
import ui.animation.bounce.Analytics
import androidx.compose.runtime.DisposableEffectResult
import app.data.color.ColorDetail

/** 页面退出时移除监听、上报返回事件，并按需触发 quit_paint */
class PaintResultDisposable(
    val listener: AdEventListener,
    val colorDetail: ColorDetail?,
    val fromQuit: Boolean,
) : DisposableEffectResult {
    /**
     * The listener is removed from the scene controller. The event is skipped when
     * colorDetail is null, and quit_paint fires only when fromQuit is set.
     */
    override fun dispose() {
        SceneAds.getSceneController()?.let { it.listeners.remove(listener) }
        colorDetail?.let {
            Analytics.logEvent("picture_results_page_return", mapOf("id" to it.paintId, "all_sort" to it.colorBean.categoryNames))
        }
        if (fromQuit) SceneAds.showScene("quit_paint")
    }
}
