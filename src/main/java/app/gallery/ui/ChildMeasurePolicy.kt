/*
 * Stacks every child at the top-left corner, measuring each within the parent's maximum size, and
 * sizes the layout to the full maximum width and height.
 */
package app.gallery.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset

object ChildMeasurePolicy: MeasurePolicy {
	override fun MeasureScope.measure(
		measurables: List<Measurable>,
		constraints: Constraints
	): MeasureResult {
		val children = measurables.map {
			// Zeroing the minimums lets a child be smaller than the parent: fixed constraints of
			// 300×300 become 0..300 on each axis.
			it.measure(constraints.copy(minWidth = 0, minHeight = 0))
		}
		return layout(
			width = constraints.maxWidth,
			height = constraints.maxHeight,
		) {
			children.forEach { it.place(IntOffset.Zero) }
		}
	}
}
