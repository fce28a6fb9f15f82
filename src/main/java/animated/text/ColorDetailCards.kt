/*
 * Draws a color detail card: a clipped paint preview with a semantics action fills a top-start
 * box, and a progress badge sits at bottom-end. The attribute's finished flag sets the preview's
 * padding and corner shape and the badge's completed state.
 */
package animated.text

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import app.share.ActionLambda
import app.theme.Dimens
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.ui.unit.UnitConverter.toPixels
import app.data.color.ColorDetail
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * radius is read as a plain float from a dp value, and is also passed as the badge elevation.
 */
@Composable
fun ColorDetailCard(
    colorDetail: ColorDetail,
    visibleRect: Rect,
    modifier: Modifier,
    padding: Dp,
    radius: Float = Dimens.dividerHeight.value,
    label: String,
) {
    val detail = colorDetail.colorAttribute
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Keyed on label, so the action is rebuilt only when the label changes.
        val action = remember(label) { ActionLambda(label, 4) }
        // When finished, the second clip rounds the bottom-end corner to twice radius, so radius 4
        // gives 8.
        showColorPaint(
            colorDetail = colorDetail,
            modifier = Modifier
                .semantics(mergeDescendants = false, properties = action as SemanticsPropertyReceiver.() -> Unit)
                .padding(
                    if (detail.finished) {
                        toPixels(0)
                    } else {
                        padding
                    },
                )
                .then(Modifier.fillMaxSize())
                .clip(RoundedCornerShape(radius))
                .clip(RoundedCornerShape(bottomEnd = if (detail.finished) radius * 2 else 0f)),
            isVisible = true,
            fadeIn = true,
            clip = visibleRect
        )
        // Declared after the preview, so it is drawn on top of it.
        ProgressStatus(
            percent = detail.progress,
            isCompleted = detail.finished,
            modifier = Modifier.align(Alignment.BottomEnd),
            elevation = radius
        )
    }
}
