/*
 * Lays out a two-child strip at its full maximum size. The text is centered at 73% of the width,
 * and the image is centered halfway between the left edge and the text's left edge. Both children
 * are centered vertically.
 */
package app.billing.plans

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

internal object ProductMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Dropping the minimums lets each child keep its own measured size instead of being
        // stretched to the strip's fixed size.
        val innerC = constraints.copy(minWidth = 0, minHeight = 0)
        return layout(constraints.maxWidth, constraints.maxHeight) {
            // Text is centered at 73% of the width, the image is centered left of the text
            val textPlaceable = measurables[1].measure(innerC)
            val textX = (constraints.maxWidth * 0.73).roundToInt() - textPlaceable.width / 2
            textPlaceable.place(
                x = textX,
                y = (constraints.maxHeight - textPlaceable.height) / 2
            )
            val imagePlaceable = measurables[0].measure(innerC)
            // For example, with maxWidth 200 and a text 40 wide, textX = 146 - 20 = 126. An image
            // 60 wide then gets imageX = 63 - 30 = 33, which centers it at 63.
            val imageX = textX / 2 - imagePlaceable.width / 2
            imagePlaceable.placeRelative(
                x = imageX,
                y = (constraints.maxHeight - imagePlaceable.height) / 2
            )
        }
    }
}
