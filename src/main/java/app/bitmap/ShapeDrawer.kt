/*
 * Keeps an offscreen bitmap of drawn path groups and redraws it incrementally. Subclasses supply
 * drawGroup and drawGroups. drawShapes draws everything after a size change or when the list
 * shrinks, and otherwise only draws groups appended since the last call. A separate shadow bitmap
 * is drawn once per size through renderShadow, which fills and then strokes styled paths. One
 * shared paint is reset before each use, and reset() drops both caches.
 */
package app.bitmap

import androidx.compose.ui.graphics.AndroidCanvas
import androidx.compose.ui.graphics.AndroidImageBitmap
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import app.obrivex.WrappedAdapter
import svg.PathGroup
import svg.PathStyle
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.nativeCanvas

internal abstract class ShapeDrawer(
    callback: RenderCallback,
    private val useArgbConfig: Boolean,
    private val backgroundColor: Long
) : WrappedAdapter(callback) {

    /**
     * This paint is shared by every drawing method, so each one calls resetPaint before setting
     * its own properties.
     */
    private val paint = Paint().apply { IliiL1LliI1i(true) }
    private var cachedBitmap: AndroidImageBitmap? = null
    private var shadowBitmap: AndroidImageBitmap? = null
    /**
     * Counts how many leading groups of the last list are already in cachedBitmap.
     */
    private var drawnCount = 0
    private var dirty = true
    private var shadowDirty = true

    fun drawShapes(groups: List<PathGroup>, sourceBitmap: ImageBitmap?, alpha: Float, width: Int, height: Int) {
        var bitmap = cachedBitmap
        // Recreate the cache when the requested size changes
        if (bitmap == null || bitmap.i1lLLiILI.width != width || bitmap.i1lLLiILI.height != height) {
            bitmap = androidx.compose.ui.graphics.ImageBitmapKt.i1lLLiILI(
                width, height,
                if (useArgbConfig) 0 else 2,
                24
            )
            cachedBitmap = bitmap
            drawnCount = 0
            dirty = true
        }

        // Groups already drawn cannot be erased, so a shorter list forces a full redraw.
        if (groups.size < drawnCount) dirty = true

        if (dirty) {
            dirty = false
            val canvas = androidx.compose.ui.graphics.Canvas(bitmap)

            // The ARGB bitmap is cleared, while the other config is filled with backgroundColor.
            if (useArgbConfig) {
                clearCanvas(canvas, width.toFloat(), height.toFloat())
            } else {
                resetPaint()
                paint.color = Color(backgroundColor)
                canvas.nativeCanvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint.asFrameworkPaint())
            }
            // The alpha argument is applied as the canvas scale factor.
            canvas.scale(alpha, alpha)
            drawGroups(canvas, groups, sourceBitmap, alpha)
            drawnCount = groups.size
            // A full pass already covers every group, so the incremental step below is skipped.
            return
        }

        // Only the groups added since the last pass are drawn on top
        if (groups.size > drawnCount) {
            // This assumes the earlier groups are unchanged. With drawnCount 5 and 7 groups, only
            // groups 5 and 6 are drawn.
            val newGroups = groups.subList(drawnCount, groups.size)
            val canvas = androidx.compose.ui.graphics.Canvas(bitmap)
            canvas.scale(alpha, alpha)
            for (group in newGroups) {
                drawGroup(canvas, group, sourceBitmap, alpha)
            }
            drawnCount = groups.size
        }
    }

    abstract fun drawGroup(canvas: AndroidCanvas, svgColorInfo: PathGroup, sourceBitmap: ImageBitmap?, alpha: Float)
    abstract fun drawGroups(canvas: AndroidCanvas, list: List<PathGroup>, sourceBitmap: ImageBitmap?, alpha: Float)

    /**
     * Returns the shared paint to a fixed baseline: unspecified colour, stroke width 1, miter
     * limit 0, with the other properties set back to fixed values.
     */
    fun resetPaint() {
        paint.IlLL11iiiIlLL(3)
        paint.color = Color.Unspecified
        paint.iLIIL1IiL1i(0)
        paint.strokeWidth = 1f
        paint.IiiiiI1li(0)
        paint.Iililli1lI(0)
        paint.strokeMiterLimit = 0f
        paint.ilLLiIilIIl(null)
        paint.ILIi1L11I1l(1)
    }

    fun clearCanvas(canvas: AndroidCanvas, width: Float, height: Float) {
        resetPaint()
        paint.IlLL11iiiIlLL(0)
        canvas.nativeCanvas.drawRect(0f, 0f, width, height, paint.asFrameworkPaint())
    }

    /**
     * Fill maps are drawn before stroke maps, so strokes lie on top. Styles without the relevant
     * colour are skipped.
     */
    fun drawPaths(
        canvas: AndroidCanvas,
        strokePaths: Map<PathStyle, List<androidx.compose.ui.graphics.Path>>,
        fillPaths: Map<PathStyle, List<androidx.compose.ui.graphics.Path>>,
        scale: Float
    ) {
        for ((style, linePaths) in fillPaths) {
            resetPaint()
            paint.isAntiAlias = true
            val fill = style.fillColor
            if (fill != null) {
                paint.color = Color(fill.i1lLLiILI)
                paint.iLIIL1IiL1i(0)
                for (path in linePaths) canvas.drawPath(path, paint)
            }
        }
        for ((style, linePaths) in strokePaths) {
            resetPaint()
            paint.isAntiAlias = true
            val stroke = style.strokeColor
            if (stroke != null) {
                paint.color = Color(stroke.i1lLLiILI)
                paint.iLIIL1IiL1i(1)
                // Adds at least 0.15. A width of 2 at scale 4 gives 2.25, and at scale 10 it gives
                // 2.15.
                paint.strokeWidth = style.strokeWidth + maxOf(0.15f, 1f / scale)
                paint.IiiiiI1li(style.strokeCap)
                paint.Iililli1lI(style.strokeJoin)
                paint.strokeMiterLimit = style.strokeMiter
                for (path in linePaths) canvas.drawPath(path, paint)
            }
        }
    }

    /**
     * underDrawn is passed as the fill map and overDrawn as the stroke map.
     */
    fun renderShadow(
        overDrawn: Map<PathStyle, List<androidx.compose.ui.graphics.Path>>,
        underDrawn: Map<PathStyle, List<androidx.compose.ui.graphics.Path>>,
        scale: Float, width: Int, height: Int
    ) {
        var bitmap = shadowBitmap
        if (bitmap == null || bitmap.i1lLLiILI.width != width || bitmap.i1lLLiILI.height != height) {
            bitmap = androidx.compose.ui.graphics.ImageBitmapKt.i1lLLiILI(
                width, height, 0, 28
            )
            shadowBitmap = bitmap
            shadowDirty = true
        }

        // The flag is only set on a size change or reset(), so later calls at the same size keep
        // the existing image.
        if (shadowDirty) {
            shadowDirty = false
            val canvas = androidx.compose.ui.graphics.Canvas(bitmap)
            clearCanvas(canvas, width.toFloat(), height.toFloat())
            canvas.scale(scale, scale)
            drawPaths(canvas, overDrawn, underDrawn, scale)
        }
    }

    /**
     * Both bitmaps are rebuilt and fully redrawn on their next use.
     */
    fun reset() {
        cachedBitmap = null
        drawnCount = 0
        dirty = true
        shadowBitmap = null
        shadowDirty = true
    }
}
