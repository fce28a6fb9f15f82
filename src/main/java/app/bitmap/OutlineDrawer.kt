package app.bitmap

import androidx.compose.ui.graphics.AndroidCanvas
import androidx.compose.ui.graphics.AndroidPaint_androidKt
import androidx.compose.ui.graphics.AndroidPath_androidKt
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import svg.PathGroup

/**
 * Draws the source bitmap through one path built from the shapes' outlines. Shape styles are not
 * used.
 */
internal class OutlineDrawer : ShapeDrawer {
    constructor(callback: RenderCallback) : super(callback, true, Color.IlLL11iiiIlLL)

    constructor(callback: RenderCallback, useArgbConfig: Boolean, backgroundColor: Long) :
        super(callback, useArgbConfig, backgroundColor)

    override fun drawGroup(canvas: AndroidCanvas, svgColorInfo: PathGroup, bitmap: ImageBitmap?, alpha: Float) {
        // Without a source bitmap, nothing is drawn.
        if (bitmap == null) return
        val path = AndroidPath_androidKt.i1lLLiILI()
        for (shape in svgColorInfo.paths) {
            path.ILill1111LIIi(shape.path)
        }
        
        try {
            canvas.IiLlLiL()
            canvas.iilLiILi(path)
            val paint = AndroidPaint_androidKt.i1lLLiILI().apply { IliiL1LliI1i(true) }
            Canvas.IILiiIiLIi1i(canvas, bitmap, paint)
        } finally {
            // Runs even when drawing throws, pairing with the call made before the path is
            // applied.
            canvas.I11iLlLIiIi1l()
        }
    }

    override fun drawGroups(canvas: AndroidCanvas, list: List<PathGroup>, bitmap: ImageBitmap?, alpha: Float) {
        if (bitmap == null) return
        // One path collects the shapes of every group, so the bitmap is drawn once for their
        // union.
        val path = AndroidPath_androidKt.i1lLLiILI()
        for (group in list) {
            for (shape in group.paths) {
                path.ILill1111LIIi(shape.path)
            }
        }
        try {
            canvas.IiLlLiL()
            canvas.iilLiILi(path)
            val paint = AndroidPaint_androidKt.i1lLLiILI().apply { IliiL1LliI1i(true) }
            Canvas.IILiiIiLIi1i(canvas, bitmap, paint)
        } finally {
            canvas.I11iLlLIiIi1l()
        }
    }
}
