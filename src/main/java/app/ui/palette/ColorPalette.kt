package app.ui.palette

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import app.model.ItemListState
import app.model.PaintRegion
import app.settings.toggle.PaletteStyle
import java.io.File

/**
 * Written from its caller (PaintDetailScreen). The coloring canvas: the picture's regions, the filled ones
 * in their colour, the others white with an outline and their group's number (the selected group's shaded),
 * pinch to zoom, drag to pan, tap to fill. The picture engine that draws it in the app is in no file: this
 * plain canvas stands in for it (see README); the fill itself is the view model's ([PaletteCallbacks]).
 */
@Composable
fun ColorPalette(
    state: PaletteState,
    palette: ItemListState?,
    background: Color,
    style: PaletteStyle,
    debug: Boolean,
    callbacks: PaletteCallbacks,
    overlay: Any?,
    modifier: Modifier,
) {
    val entity = palette?.takeIf { runCatching { it.entity }.isSuccess }?.entity
    val shapes = remember(entity) { entity?.let { e -> RegionShapes.of(e.svgPath, e.regions) } }
    state.fills // read so each fill redraws
    Canvas(
        modifier
            .background(background)
            .testTag("coloring_canvas")
            .pointerInput(shapes) {
                detectTransformGestures { _, pan, zoom, _ ->
                    state.scale = (state.scale * zoom).coerceIn(1f, 8f)
                    state.offset += pan
                }
            }
            .pointerInput(shapes) {
                detectTapGestures { tap ->
                    val s = shapes ?: return@detectTapGestures
                    val p = state.toPicture(tap, s.viewBox, size.width.toFloat(), size.height.toFloat())
                    s.regionAt(p.x, p.y)?.let { callbacks.onRegionTap(it) }
                }
            },
    ) {
        val s = shapes ?: return@Canvas
        val pal = palette ?: return@Canvas
        val filled = pal.fillRecords.toSet()
        val selected = pal.selectedColor?.id
        val fit = minOf(size.width / s.viewBox.width, size.height / s.viewBox.height)
        withTransform({
            translate(state.offset.x + (size.width - s.viewBox.width * fit * state.scale) / 2, state.offset.y + (size.height - s.viewBox.height * fit * state.scale) / 2)
            scale(fit * state.scale, fit * state.scale, Offset.Zero)
        }) {
            val paint = android.graphics.Paint().apply { textAlign = android.graphics.Paint.Align.CENTER; textSize = s.viewBox.width / 16; color = android.graphics.Color.DKGRAY }
            s.regions.forEach { (region, path) ->
                val color = when {
                    region.index in filled -> Color(region.color)
                    region.index == state.hint -> Color(region.color).copy(alpha = 0.5f)
                    region.group == selected -> Color(0xFFD0D0D0)
                    else -> Color.White
                }
                drawPath(path, color)
                if (region.index !in filled) {
                    drawPath(path, Color.Gray, style = Stroke(width = s.viewBox.width / 256))
                    val b = path.getBounds()
                    drawContext.canvas.nativeCanvas.drawText("${region.group + 1}", b.center.x, b.center.y + paint.textSize / 3, paint)
                }
            }
        }
    }
}

/** The canvas's zoom and pan, and a counter of fills that redraws it. */
class PaletteState {
    var scale by mutableFloatStateOf(1f)
    var offset by mutableStateOf(Offset.Zero)
    var fills by mutableStateOf(0)

    /** The region a hint points at (drawn half-filled in its colour), or null. */
    var hint by mutableStateOf<Int?>(null)

    /** The picture point under [tap] on a canvas of [width] x [height]. */
    fun toPicture(tap: Offset, box: Rect, width: Float, height: Float): Offset {
        val k = minOf(width / box.width, height / box.height) * scale
        return Offset(
            (tap.x - offset.x - (width - box.width * k) / 2) / k,
            (tap.y - offset.y - (height - box.height * k) / 2) / k,
        )
    }

    fun reset() { scale = 1f; offset = Offset.Zero }
}

@Composable
fun rememberPaletteState(): PaletteState = remember { PaletteState() }

/** What the canvas reports: a tap on a region (its index). */
fun interface PaletteCallbacks {
    fun onRegionTap(region: Int)
}

/** The picture's regions as paths, in the SVG's coordinates ([viewBox]). */
class RegionShapes(val viewBox: Rect, val regions: List<Pair<PaintRegion, Path>>) {
    /** The topmost region whose shape holds the point, else null. */
    fun regionAt(x: Float, y: Float): Int? {
        for ((region, path) in regions.asReversed()) {
            val a = android.graphics.Path(); a.addPath(androidPath(path))
            val r = android.graphics.RectF(); a.computeBounds(r, true)
            val clip = android.graphics.Region(r.left.toInt() - 1, r.top.toInt() - 1, r.right.toInt() + 1, r.bottom.toInt() + 1)
            val reg = android.graphics.Region(); reg.setPath(a, clip)
            if (reg.contains(x.toInt(), y.toInt())) return region.index
        }
        return null
    }

    companion object {
        private fun attr(s: String, n: String) = Regex("""\b$n="([^"]*)"""").find(s)?.groupValues?.get(1)
        private fun num(s: String, n: String) = attr(s, n)?.toFloatOrNull() ?: 0f
        private fun androidPath(p: Path) = p.asAndroidPath()

        fun of(svgPath: String, regions: List<PaintRegion>): RegionShapes {
            val text = runCatching { File(svgPath).readText() }.getOrDefault("")
            val box = attr(text, "viewBox")?.trim()?.split(Regex("[ ,]+"))?.mapNotNull { it.toFloatOrNull() }
            val viewBox = if (box != null && box.size == 4) Rect(box[0], box[1], box[0] + box[2], box[1] + box[3]) else Rect(0f, 0f, 512f, 512f)
            return RegionShapes(viewBox, regions.map { it to path(it.shape) })
        }

        /** The path of one SVG shape element (path, rect, circle, ellipse, polygon). */
        fun path(shape: String): Path {
            val p = Path()
            when (shape.substringAfter('<').substringBefore(' ')) {
                "rect" -> p.addRect(Rect(num(shape, "x"), num(shape, "y"), num(shape, "x") + num(shape, "width"), num(shape, "y") + num(shape, "height")))
                "circle" -> { val r = num(shape, "r"); p.addOval(Rect(num(shape, "cx") - r, num(shape, "cy") - r, num(shape, "cx") + r, num(shape, "cy") + r)) }
                "ellipse" -> p.addOval(Rect(num(shape, "cx") - num(shape, "rx"), num(shape, "cy") - num(shape, "ry"), num(shape, "cx") + num(shape, "rx"), num(shape, "cy") + num(shape, "ry")))
                "polygon" -> attr(shape, "points")?.trim()?.split(Regex("[ ,]+"))?.mapNotNull { it.toFloatOrNull() }?.chunked(2)?.forEachIndexed { i, (x, y) -> if (i == 0) p.moveTo(x, y) else p.lineTo(x, y) }?.also { p.close() }
                else -> attr(shape, "d")?.let { PathParser().parsePathString(it).toPath(p) }
            }
            return p
        }
    }
}
