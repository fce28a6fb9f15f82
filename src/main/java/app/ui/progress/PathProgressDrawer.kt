/*
 * Draws a filled shape made by buildRoundedTabPath and, when progress is on, traces part of its
 * outline whose length follows a percentage. The Path, the trimmed Path and the PathMeasure come
 * from outside and are changed on every draw, so they carry state between frames: the main paths
 * are filled once and reused, while the trimmed path is cleared and refilled each time.
 */
package app.ui.progress

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

import app.io.ProgressColors
import app.io.isLightColor
import app.ui.model.ListItemModel

/**
 * Canvas draw callback. With [showProgress] set it fills [path], outlines it and strokes the
 * part of it given by the percentage in [progressState]; otherwise it only fills [fallbackPath].
 * Both paths are built on first draw if they are still empty.
 */
class PathProgressDrawer(
    val showProgress: Boolean,
    val path: Path,
    val widthDp: Float,
    val colors: ListItemModel,
    val progressState: State<Number>,
    val strokeDp: Float,
    val fallbackPath: Path,
    val trimmedPath: MutableState<Path>,
    val pathMeasure: MutableState<PathMeasure>,
) : Function1<androidx.compose.ui.graphics.drawscope.DrawScope, Unit> {
    override fun invoke(drawScope: androidx.compose.ui.graphics.drawscope.DrawScope) {
        if (showProgress) {
            // The path is built only while it is still empty, so its geometry comes from the first
            // draw; later changes to widthDp or to the draw size don't rebuild it.
            if (path.isEmpty) {
                buildRoundedTabPath(path, with(drawScope) { Dp(widthDp).toPx() }, drawScope.i1lLLiILI())
            }
            val shapeColor = colors.color
            drawScope.drawPath(
                path,
                Color(shapeColor),
            )
            // Clearing the trimmed path before refilling it keeps each frame's segment from piling
            // onto the previous one.
            trimmedPath.value.reset()
            pathMeasure.value.IIILLlIi1IilI(path)
            // The stop distance scales the full length by the percentage. For example, a length of
            // 200 px at progress 30 gives 200 * 30 / 100 = 60 px.
            pathMeasure.value.i1iL1ILlll1lL(
                0f,
                pathMeasure.value.length * progressState.value.toFloat() / 100.0f,
                trimmedPath.value,
            )
            drawScope.drawPath(
                path,
                Color(shapeColor),
                style = Stroke(
                    width = with(drawScope) { Dp(strokeDp).toPx() },
                ),
            )
            // Later drawPath calls paint over earlier ones, so the outline sits on the fill. A
            // light fill picks outlineOnLight, otherwise the plain outline colour is used.
            drawScope.drawPath(
                path,
                if (isLightColor(shapeColor)) {
                    ProgressColors.outlineOnLight
                } else {
                    ProgressColors.outline
                },
                style = Stroke(
                    width = with(drawScope) { Dp(strokeDp).toPx() },
                ),
            )
            // The progress segment is drawn last so it stays visible on top of the full outline.
            drawScope.drawPath(
                trimmedPath.value,
                if (isLightColor(shapeColor)) {
                    ProgressColors.progressOnLight
                } else {
                    ProgressColors.progress
                },
                style = Stroke(
                    width = with(drawScope) { Dp(strokeDp).toPx() },
                ),
            )
        } else {
            // The fallback branch only fills, with no outline or progress stroke.
            if (fallbackPath.isEmpty) {
                buildRoundedTabPath(fallbackPath, with(drawScope) { Dp(widthDp).toPx() }, drawScope.i1lLLiILI())
            }
            drawScope.drawPath(
                fallbackPath,
                Color(colors.color),
            )
        }
    }
}
