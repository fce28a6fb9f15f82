/*
 * Measures each child with its minimums zeroed and takes the full maximum size. It hands the
 * placeables, constraints, xOffset and bottomInset to TriadPlacementBlock, which places the first
 * three children.
 */
package app.home.guide

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * Three-child layout that fills the maximum constraints; placement is done by [TriadPlacementBlock].
 */
internal class TriadLayoutPolicy(
    private val xOffset: Int,
    private val bottomInset: Int
) : MeasurePolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {

        val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
        // With maxHeight 1000, the second child is centred on y = (1500 - h) / 2 + h / 2 = 750.
        return layout(constraints.maxWidth, constraints.maxHeight, placementBlock = TriadPlacementBlock(placeables, constraints, xOffset, bottomInset))
    }
}
