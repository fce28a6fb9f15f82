/*
 * Renders a numbered colour tile that can trace progress as a white stroke around its rounded
 * outline. ColorGroupDialog wraps the tile in a container that hides itself on a timer and then
 * reports dismissal. ColorGroupDialog owns the timing state and hands the progress State to
 * ColorItem, which reads it only while drawing. Both size themselves from LayoutFlags.isWide, and
 * ColorItem gets its shape from buildRoundedTabPath.
 */
@file:JvmName("ColorPickerComposables")

package app.ui.progress

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.device.LayoutFlags
import app.draw.clickableDefaults
import app.model.ListItemModel
import app.palette.ColorUtils
import app.palette.Palette
import app.resources2.AppDrawables
import app.theme.AppThemeFonts
import app.ui.unit.UnitConverter
import kotlinx.coroutines.delay
import org.jetbrains.compose.resources.painterResource

@Composable
fun ColorGroupDialog(
    colorGroupInfo: ListItemModel,
    item: ListItemModel?,
    selectedItem: ListItemModel?,
    updateProgress: State<Float>,
    onDismiss: () -> Unit,
    onClickItem: (ListItemModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // matched switches ColorItem to the check icon, and animatedVisible drives the exit animation.
    // playing is shared by the effect and the disposal hook, so onDismiss runs once at most.
    var matched by remember { mutableStateOf(false) }
    var animatedVisible by remember { mutableStateOf(true) }
    var playing by remember { mutableStateOf(true) }
    // Keyed on the selected number, so a new selection cancels a pending sequence and restarts it.
    // It also runs on first composition: if the numbers differ, the tile starts hiding after 200
    // ms and onDismiss fires about 400 ms in.
    LaunchedEffect(selectedItem?.number) {
        if (!playing) return@LaunchedEffect
        // A matching selection ends the sequence without dismissing, yet the tile still hides,
        // because visible below also requires a non-matching selection.
        if (colorGroupInfo.number == selectedItem?.number) {
            playing = false
            animatedVisible = true
            return@LaunchedEffect
        }
        delay(200)
        animatedVisible = false
        delay(200)
        // The icon appears while the 500 ms exit animation is still running; onDismiss follows
        // only if disposal has not already called it.
        if (!matched) {
            matched = true
            if (playing) {
                playing = false
                onDismiss()
            }
        }
    }
    // Leaving composition mid-sequence still calls onDismiss, and clearing playing stops the
    // effect from calling it a second time.
    DisposableEffect(Unit) {
        onDispose {
            if (playing) onDismiss()
            playing = false
        }
    }
    val isWide = LayoutFlags.isWide
    Box(
        modifier = modifier.size(UnitConverter.toPixels(if (isWide) 82f else 60f))
    ) {
        // Either a selection equal to this group's number or the effect's timer starts the exit
        // animation.
        val visible = (selectedItem == null || colorGroupInfo.number != selectedItem.number) && animatedVisible
        // The slide offset is the tile's full height, so it drops by its own size while fading and
        // shrinking.
        AnimatedVisibility(
            visible = visible,
            exit = fadeOut(tween(durationMillis = 500, easing = LinearEasing)) +
                scaleOut(tween(durationMillis = 500, easing = LinearEasing)) +
                slideOutVertically(tween(durationMillis = 500, easing = FastOutLinearInEasing)) { it }
        ) {
            ColorItem(
                item = colorGroupInfo,
                showProgress = item?.number == colorGroupInfo.number,
                showIcon = matched,
                progress = updateProgress,
                onClick = onClickItem
            )
        }
    }
}

/**
 * Enlarges the corner radius and canvas while progress is shown, and overlays the icon or the
 * number in a colour picked for contrast with item.color.
 */
@Composable
fun ColorItem(
    item: ListItemModel,
    showProgress: Boolean,
    modifier: Modifier = Modifier,
    showIcon: Boolean,
    progress: State<Float>,
    onClick: (ListItemModel) -> Unit
) {
    // These Path and PathMeasure objects are remembered and reset on every draw, so frames reuse
    // them.
    val segmentState = remember { mutableStateOf(Path()) }
    val pathMeasureState = remember { mutableStateOf(PathMeasure()) }
    val pathA = remember { Path() }
    val pathB = remember { Path() }
    val isWide = LayoutFlags.isWide
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .size(UnitConverter.toPixels(if (isWide) 82f else 60f))
            .clickableDefaults { onClick(item) }
    ) {
        val cornerRadius = if (showProgress) {
            UnitConverter.toPixels(if (isWide) 28f else 22f)
        } else {
            UnitConverter.toPixels(if (isWide) 24f else 19f)
        }
        val strokeWidth = UnitConverter.toPixels(4f)
        Canvas(
            modifier = Modifier.size(
                if (showProgress) UnitConverter.toPixels(if (isWide) 68f else 47f)
                else UnitConverter.toPixels(if (isWide) 60f else 38f)
            )
        ) {
            val radius = cornerRadius.toPx()
            pathA.reset()
            pathA.buildRoundedTabPath(radius, size)
            drawPath(pathA, color = Color(item.color))
            if (showProgress) {
                // Traces the outline up to the current progress fraction.
                pathB.reset()
                pathB.buildRoundedTabPath(radius, size)
                val measure = pathMeasureState.value
                measure.setPath(pathB, false)
                val segment = segmentState.value
                segment.reset()
                // Because the outline starts at the top centre, progress 0.25 of a 200 px outline
                // strokes its first 50 px, moving right along the top edge.
                measure.getSegment(0f, measure.length * progress.value, segment, true)
                drawPath(segment, color = Color.White, style = Stroke(width = strokeWidth.toPx()))
            }
        }
        if (showIcon) {
            val tint = if (ColorUtils.isLightColor(item.color)) Palette.textOnLight else Palette.textOnDark
            Icon(
                painter = painterResource(AppDrawables.selectedIcon),
                contentDescription = null,
                tint = tint,
                modifier = Modifier.size(UnitConverter.toPixels(if (isWide) 28f else 20f))
            )
        } else {
            Text(
                text = item.number.toString(),
                style = TextStyle(
                    fontSize = UnitConverter.dpToTextUnit(if (isWide) 26 else 18),
                    fontFamily = AppThemeFonts.fontFamily,
                    fontWeight = FontWeight.Medium,
                    color = if (ColorUtils.isLightColor(item.color)) Palette.textOnLight else Palette.textOnDark
                )
            )
        }
    }
}

// Rounded-rectangle outline that starts and ends at the top centre; each corner is a quarter arc.
fun Path.buildRoundedTabPath(r: Float, size: Size) {
    val width = size.width
    val height = size.height
    // The radius is capped at half the shorter side so opposite arcs cannot overlap; a 100 x 60
    // size with r = 40 gives cr = 30 and zero-length left and right edges.
    val maxR = minOf(width, height) / 2f
    val cr = if (r > maxR) maxR else r
    // Starting and ending at the top centre puts PathMeasure distance zero there, so a partial
    // segment grows clockwise from the middle of the top edge.
    moveTo(width / 2f, 0f)
    lineTo(width - cr, 0f)
    arcTo(
        Rect(
            left = width - cr - cr,
            top = 0f,
            right = width - cr + cr,
            bottom = 0f + cr * 2f
        ),
        -90f, 90f, false
    )
    lineTo(width, height - cr)
    arcTo(
        Rect(
            left = width - cr * 2f,
            top = height - cr - cr,
            right = width,
            bottom = height - cr + cr
        ),
        0f, 90f, false
    )
    lineTo(cr, height)
    arcTo(
        Rect(
            left = cr - cr,
            top = height - cr * 2f,
            right = cr + cr,
            bottom = height
        ),
        90f, 90f, false
    )
    lineTo(0f, cr)
    arcTo(
        Rect(
            left = 0f,
            top = 0f,
            right = cr * 2f,
            bottom = cr * 2f
        ),
        180f, 90f, false
    )
    lineTo(width / 2f, 0f)
    close()
}
