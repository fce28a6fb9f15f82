/*
 * Measures every child with its minimum size dropped to zero, so children may be smaller than the
 * parent, and reports the full maximum size. GuideLayoutLambda does the positioning with offset.
 */
package app.home.guide

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * Measures children without minimum size and fills the maximum constraints; placement is done by [GuideLayoutLambda].
 */
internal class StackLayoutPolicy(private val offset: Int) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Keeping the max bounds means no child is measured larger than the parent.
        val childConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        val placeables = measurables.map { it.measure(childConstraints) }

        return layout(constraints.maxWidth, constraints.maxHeight, placementBlock = GuideLayoutLambda(placeables, constraints, offset))
    }
}
