package app.home.guide

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

/**
 * First child centered; second centered horizontally around 3/4 of the height;
 * third centered around the horizontal middle shifted by [xOffset], its bottom [bottomInset] above the bottom edge.
 */
internal class TriadPlacementBlock(
    private val placeables: List<Placeable>,
    private val constraints: Constraints,
    private val xOffset: Int,
    private val bottomInset: Int
) : (Placeable.PlacementScope) -> Unit {
    /**
     * Needs at least three placeables; any beyond the third are not placed.
     */
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            placeables[0].apply { place((constraints.maxWidth - width) / 2, (constraints.maxHeight - height) / 2) }
            // Centers at 3/4 height: maxHeight 1000, height 100 gives y = (1500 - 100) / 2 = 700.
            placeables[1].apply { place((constraints.maxWidth - width) / 2, ((constraints.maxHeight * 1.5f).roundToInt() - height) / 2, 0f) }
            // Width 1080, xOffset 40, child width 200 gives x = 540 + 40 - 100 = 480.
            placeables[2].apply { place((constraints.maxWidth * 0.5f).roundToInt() + xOffset - width / 2, constraints.maxHeight - bottomInset - height, 0f) }
        }
    }
}
