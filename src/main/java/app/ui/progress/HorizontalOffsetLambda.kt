/*
 * Offsets horizontally only: x is the base minus the full dp size in whole pixels from the
 * captured density, and y stays 0.
 */
package app.ui.progress

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

class HorizontalOffsetLambda(
    val baseX: Int,
    val dpSize: Float,
    val density: Density,
) : Function1<Density, IntOffset> {
    override fun invoke(d: Density): IntOffset {
        val px = with(density) { Dp(dpSize).toPx() }.roundToInt()
        val x = baseX - px
        return IntOffset(x, 0)
    }
}
