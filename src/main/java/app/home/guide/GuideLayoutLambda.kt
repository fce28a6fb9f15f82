/*
 * Places three measured children within the given constraints: the first centred both ways, the
 * second centred horizontally at bottomOffsetPx from the top, the third at the origin. The list
 * needs at least three entries.
 */
package app.home.guide

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

class GuideLayoutLambda(
    val placeables: List<Placeable>,
    val constraints: Constraints,
    val bottomOffsetPx: Int
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            // Centring example: maxWidth 1080 and text width 600 give x = 240.
            placeables[0].let { text ->
                text.placeRelative(
                    x = (constraints.maxWidth - text.width) / 2,
                    y = (constraints.maxHeight - text.height) / 2
                )
            }
            placeables[1].let { arrow ->
                arrow.place(
                    x = (constraints.maxWidth - arrow.width) / 2,
                    y = bottomOffsetPx,
                    zIndex = 0f
                )
            }
            val mainImg = placeables[2]
            mainImg.place(
                x = 0,
                y = 0,
                zIndex = 0f
            )
        }
    }
}
