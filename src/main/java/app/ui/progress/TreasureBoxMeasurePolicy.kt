/*
 * Measures every child without minimum sizes, fills the maximum constraints and centres each child
 * in that area.
 */
package app.ui.progress

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * 以去掉最小尺寸的约束测量子项，并占满最大约束。
 */
internal object TreasureBoxMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Children may be smaller than the incoming minimum but still no larger than the maximum.
        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)

        val childPlaceables = measurables.map { it.measure(looseConstraints) }

        val layoutWidth = constraints.maxWidth
        val layoutHeight = constraints.maxHeight

        return layout(layoutWidth, layoutHeight) {
            // Centring example: with maxWidth 400 and a child 300 wide, x = (400 − 300) / 2 = 50;
            // children overlap at the same centre.
            childPlaceables.forEach { placeable ->
                placeable.place(
                    (constraints.maxWidth - placeable.width) / 2,
                    (constraints.maxHeight - placeable.height) / 2
                )
            }
        }
    }
}
