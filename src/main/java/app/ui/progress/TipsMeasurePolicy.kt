/*
 * Custom layout that finds children by layoutId, measures them and always takes the maximum
 * constraints as its own size. Background and back icon sit at the origin. The color image is
 * centred horizontally and centred vertically within the height reduced by topPadding. The tips
 * text goes spacing below the image, or is centred in the full height when loading failed.
 */
package app.ui.progress

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import app.ui.state.LoadState

class TipsMeasurePolicy(private val topPadding: Int, private val iconStatus: LoadState, private val spacing: Float) : MeasurePolicy {
    public override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // A child whose id is absent is simply not placed; if an id appears twice, only the first
        // match is used.
        val bgSpacer = measurables.firstOrNull { it.layoutId == "bgSpacer" }
        val backIcon = measurables.firstOrNull { it.layoutId == "backIcon" }
        val colorImg = measurables.firstOrNull { it.layoutId == "colorImg" }
        val loadTips = measurables.firstOrNull { it.layoutId == "loadTips" }

        // Background and back icon get the incoming constraints unchanged, so any minimum size
        // applies to them.
        val phBg = bgSpacer?.measure(constraints)
        val phBack = backIcon?.measure(constraints)
        // 颜色图与提示文字使用去掉最小宽高限制的约束测量
        val looseCls = constraints.copy(minWidth = 0, minHeight = 0)
        val phColor = colorImg?.measure(looseCls)
        val phTips = loadTips?.measure(looseCls)

        val contentWidth = constraints.maxWidth
        val contentHeight = constraints.maxHeight

        return layout(contentWidth, contentHeight) {
            // Stays 0 when there is no color image, so the tips text then sits spacing below the
            // top.
            var contentTopForFullScreen = 0
            phBg?.let { it.placeRelative(0, 0) }
            phBack?.let { it.placeRelative(0, 0) }
            // 颜色图在扣除 topPadding 后的区域内居中
            phColor?.let {
                val px = (contentWidth - it.width) / 2
                // Example: height 800, topPadding 100 and image height 200 give py = (800 - 100 -
                // 200) / 2 = 250, and the text top becomes 450 plus spacing.
                val py = (contentHeight - topPadding - it.height) / 2
                it.placeRelative(px, py)
                contentTopForFullScreen = py + it.height
            }
            // 加载失败时提示文字垂直居中，否则放在颜色图下方 spacing 处
            phTips?.let {
                val x = (contentWidth - it.width) / 2
                // spacing is treated as dp and converted to pixels with the current density.
                val voffFullScreen = Dp(spacing).roundToPx()
                // On Error the text is centred in the full height, ignoring topPadding and the
                // image.
                val y = if (iconStatus == LoadState.Error) {
                    (contentHeight - it.height) / 2
                } else {
                    contentTopForFullScreen + voffFullScreen
                }
                it.placeRelative(x, y)
            }
        }
    }
}
