/*
 * Builds an IntOffset that moves a base point left and up by half the pixel size of a dp length,
 * which centres an item of that size on the point.
 */
package app.ui.progress

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

class CenteredOffsetLambda(
    val baseX: Int,
    val dpSize: Float,
    val density: Density,
    val baseY: Int,
) : Function1<Density, IntOffset> {
    override fun invoke(d: Density): IntOffset {
        // Both axes are centred on the base point using the captured density.
        val px = with(density) { Dp(dpSize).toPx() }.roundToInt() / 2
        // Example: 24 dp at density 2 is 48 px, halved to 24, so (100, 60) becomes (76, 36).
        val x = baseX - px
        val px2 = with(density) { Dp(dpSize).toPx() }.roundToInt() / 2
        val y = baseY - px2
        return IntOffset(x, y)
    }
}
