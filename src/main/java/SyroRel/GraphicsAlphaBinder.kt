/*
 * Writes a graphics layer's alpha from one BannerState animation chosen by bindIndex: 0 uses
 * scaleAnimation, 1 slideAnimation, 2 alphaAnimation, and any other index falls back to
 * scaleAnimation. Each value is cast to Number before toFloat, so a non-numeric value throws.
 */
package SyroRel

import androidx.compose.ui.graphics.GraphicsLayerScope
import app.banner.BannerState

/** 按 bindIndex 把对应动画的当前值写入图层 */
class GraphicsAlphaBinder(val source: BannerState, val bindIndex: Int) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(scope: GraphicsLayerScope) {
        when (bindIndex) {
            0 -> {
                scope.alpha = (source.scaleAnimation.value as Number).toFloat()
            }
            1 -> {
                scope.alpha = (source.slideAnimation.value as Number).toFloat()
            }
            2 -> {
                scope.alpha = (source.alphaAnimation.value as Number).toFloat()
            }
            else -> {
                scope.alpha = (source.scaleAnimation.value as Number).toFloat()
            }
        }
    }
}
