/*
 * Places four groups of placeables: trailing ones at the cross-axis offset, headers at the origin,
 * start ones centred across width, and end ones centred with their bottom edge set by the sheet
 * position state.
 */
package app.render

import androidx.compose.ui.layout.Placeable
import kotlin.jvm.functions.Function0
import kotlin.math.roundToInt

class LazyPlacementBlock(
    val startPlaceables: ArrayList<Placeable>,
    val width: Int,
    val endPlaceables: ArrayList<Placeable>,
    val arrangement: SheetPositionState,
    val spacingProvider: Function0<*>,
    val spacing: Int,
    val trailingPlaceables: ArrayList<Placeable>,
    val headerPlaceables: ArrayList<Placeable>,
    val crossAxisOffset: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        val startCrossAxis = startPlaceables.maxOfOrNull { it.width } ?: 0
        val endCrossAxis = endPlaceables.maxOfOrNull { it.width } ?: 0
        // Width 100 with a widest start child of 40 gives an x of 30, and a wider child is clamped
        // to 0.
        val startOffset = maxOf(0, (width - startCrossAxis) / 2)
        val containerWidth = width
        // This is the x for end placeables and it is not clamped, so an end child wider than width
        // gets a negative x.
        val startY = (containerWidth - endCrossAxis) / 2
        val endHeight = endPlaceables.maxOfOrNull { it.height } ?: 0
        val naturalEndY = arrangement.currentValue().ordinal
        // Ordinals 0 and 1 use spacing and 2 reads the provider, then the tallest end height is
        // subtracted, so spacing 200 and height 50 give 150.
        val endY = when (naturalEndY) {
            0, 1 -> spacing
            2 -> (spacingProvider.invoke() as Number).toFloat().roundToInt()
            else -> throw NoWhenBranchMatchedException()
        } - endHeight
        // Placement order also sets drawing order here, so end placeables draw above the rest.
        trailingPlaceables.forEach { placement ->
            with(placementScope) { placement.placeRelative(0, crossAxisOffset) }
        }
        headerPlaceables.forEach { placement ->
            with(placementScope) { placement.placeRelative(0, 0) }
        }
        startPlaceables.forEach { placement ->
            with(placementScope) { placement.placeRelative(startOffset, 0) }
        }
        endPlaceables.forEach { placement ->
            with(placementScope) { placement.placeRelative(startY, endY) }
        }
    }
}
