/*
 * Draw callback that moves each particle outward from its base point by progress times its radius
 * along its angle, and shrinks it by (1 − progress) times its weight. It writes each computed size
 * back into the particle state.
 */
package ui.spinner

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.math.cos
import kotlin.math.sin

class ParticleDrawer(
    val particles: androidx.compose.runtime.MutableState<List<ParticleState>>,
    val pointSize: Int,
    val bitMap: androidx.compose.ui.graphics.ImageBitmap,
    val progress: androidx.compose.runtime.State<Float>
) : (androidx.compose.ui.graphics.drawscope.DrawScope) -> kotlin.Unit {
    override fun invoke(
        drawScope: androidx.compose.ui.graphics.drawscope.DrawScope,
    ) {
        particles.value.forEach {
            val value = progress.value
            val radius = it.radius
            val angle = it.angle

            // Particles shrink as the animation advances, scaled by their weight
            var scale = (1f - value) * it.weight
            // Clamping to 0 draws nothing rather than a negative size.
            if (scale < 0f) {
                scale = 0f
            }
            // For example, pointSize 40, weight 1 and progress 0.5 give 20 px.
            val sizePx = (pointSize * scale).toInt()
            it.size = IntSize(sizePx, sizePx)

            // For example, at progress 0.5, angle 0 and radius 100, the particle sits 50 px right
            // of baseX.
            val x = cos(angle) * value * radius + it.baseX
            val y = sin(angle) * value * radius + it.baseY
            // Keeps the shrunken image centred in its pointSize cell
            val offset = (1f - scale) * pointSize / 2

            drawScope.drawImage(
                image = bitMap,
                dstOffset = IntOffset(
                    (x + offset).toInt(),
                    (y + offset).toInt()
                ),
                dstSize = it.size
            )
        }
    }
}
