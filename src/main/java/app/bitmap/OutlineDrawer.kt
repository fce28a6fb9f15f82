/*
 * Draws a source bitmap clipped to the union of the paths in one or more path groups. The image is
 * placed at the origin. Nothing is drawn when the bitmap is null.
 */
package app.bitmap

import androidx.compose.ui.graphics.AndroidCanvas
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import svg.PathGroup
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path

internal class OutlineDrawer : ShapeDrawer {
    /**
     * Uses the ARGB setting and a white background by default.
     */
    constructor(callback: RenderCallback) : super(callback, true, Color.White)

    constructor(callback: RenderCallback, useArgbConfig: Boolean, backgroundColor: Long) :
        super(callback, useArgbConfig, backgroundColor)

    override fun drawGroup(canvas: AndroidCanvas, svgColorInfo: PathGroup, bitmap: ImageBitmap?, alpha: Float) {
        if (bitmap == null) return
        // Every shape's path is merged into one path, so a single clip covers all of them.
        val path = Path()
        for (shape in svgColorInfo.paths) {
            path.addPath(shape.path)
        }
        
        // The try/finally restores the canvas after each save, so the clip does not stay on the
        // canvas for later drawing.
        try {
            canvas.save()
            canvas.clipPath(path)
            val paint = Paint().apply { IliiL1LliI1i(true) }
            canvas.drawImage(bitmap, androidx.compose.ui.geometry.Offset.Zero, paint)
        } finally {
            canvas.restore()
        }
    }

    /**
     * Does the same as drawGroup but merges the paths of every group in the list into one clip.
     */
    override fun drawGroups(canvas: AndroidCanvas, list: List<PathGroup>, bitmap: ImageBitmap?, alpha: Float) {
        if (bitmap == null) return
        val path = Path()
        for (group in list) {
            for (shape in group.paths) {
                path.addPath(shape.path)
            }
        }
        try {
            canvas.save()
            canvas.clipPath(path)
            val paint = Paint().apply { IliiL1LliI1i(true) }
            canvas.drawImage(bitmap, androidx.compose.ui.geometry.Offset.Zero, paint)
        } finally {
            canvas.restore()
        }
    }
}
