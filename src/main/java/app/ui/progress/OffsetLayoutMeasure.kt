/*
 * Measures the single child with the incoming constraints and reports the child's own size.
 * Placement is handed to LayoutPlacementLambda, which gets the offset, the width, the density and
 * the placeable.
 */
package app.ui.progress

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import app.compose.ComposeFunctions

class OffsetLayoutMeasure(
    val offset: Float,
    val density: Density,
) : ComposeFunctions.AnimatedContentFunction {
    override fun invoke(scope: MeasureScope, m: Measurable, constraints: Constraints): Any {
        val p = m.measure(constraints)
        return scope.layout(
            p.width,
            p.height,
            placementBlock = LayoutPlacementLambda(offset, p.width, density, p),
        )
    }
}
