/*
 * One function object serves layer and draw callbacks: f1 picks the branch, and the shared state
 * supplies a number, a Dp or a Color. state.value is read inside the callback, so changes take
 * effect on the next layer or draw pass. Layer branches set scale, clipping or pass a float to the
 * scope, while branch 4 paints a rounded progress bar. Branch 5 and any unmatched f1 draw with a
 * Color.
 */
package app.ui.progress

import androidx.compose.foundation.shape.i1lLLiILI
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import app.theme.ThemeColors

// ============================================================
// LAMBDAS (semantics/layer/draw lambda)
// ============================================================

/** graphicsLayer / Canvas / drawBehind 共用的 lambda：f1 选择分支，state 提供数值、圆角尺寸或颜色 */
class GraphicsStateLambda(private val state: State<Any>, val f1: Int) : (Any) -> Any {
    override fun invoke(obj: Any): Any {
        when (f1) {
            // Branches 6 and 7 each pass the state's number, as a float, to a layer-scope call.
            6 -> {
                (obj as GraphicsLayerScope).IIILLlIi1IilI((state.value as Number).toFloat())
                return Unit
            }
            7 -> {
                (obj as GraphicsLayerScope).ILill1111LIIi((state.value as Number).toFloat())
                return Unit
            }
            3 -> {
                val scope = obj as GraphicsLayerScope
                // The shape only cuts content when clip is true; without this line the rounded
                // shape would not clip.
                scope.clip = true
                scope.shape = i1lLLiILI((state.value as Dp).value)
                return Unit
            }
            1 -> {
                val scope = obj as GraphicsLayerScope
                // The same value on both axes keeps the aspect ratio; branches 0, 1 and 2 are
                // identical.
                scope.scaleX = (state.value as Number).toFloat()
                scope.scaleY = (state.value as Number).toFloat()
                return Unit
            }
            0 -> {
                val scope = obj as GraphicsLayerScope
                scope.scaleX = (state.value as Number).toFloat()
                scope.scaleY = (state.value as Number).toFloat()
                return Unit
            }
            2 -> {
                val scope = obj as GraphicsLayerScope
                scope.scaleX = (state.value as Number).toFloat()
                scope.scaleY = (state.value as Number).toFloat()
                return Unit
            }
            4 -> {
                // 进度条：整条底色轨道，再按百分比（0..100）绘制渐变填充
                val scope = obj as DrawScope
                val height = scope.size.height
                // A corner radius of half the height gives pill-shaped ends on both the track and
                // the fill.
                val radius = height / 2
                val cornerRadius = CornerRadius(radius, radius)
                scope.drawRoundRect(ThemeColors.progressTrack, size = scope.size, cornerRadius = cornerRadius)
                val width = scope.size.width
                // Example: state 40 on a 300 px wide bar gives 40 / 100 * 300 = 120 px of fill.
                // Nothing clamps the value, so anything above 100 draws past the track.
                val fillWidth = (state.value as Number).toFloat() / 100.0f * width
                // A value of 0 or below leaves only the track drawn.
                if (fillWidth > 0.0f) {
                    val gradient: LinearGradient = ThemeColors.progressGradient
                    scope.drawRoundRect(gradient, size = Size(fillWidth, height), cornerRadius = cornerRadius)
                }
                return Unit
            }
            5 -> {
                (obj as DrawScope).I1ilLlllLLLL(state.value as Color)
                return Unit
            }
        }
        (obj as DrawScope).I1ilLlllLLLL(state.value as Color)
        return Unit
    }
}
