// Stand-in for the paint engine's path drawer as CanvasLayerRenderer calls it (app.bitmap.ShapeDrawer;
// the left-out src/main/java/app/bitmap/ShapeDrawer.kt is another version with other members).
// Only the members the renderer calls; nothing in the build makes one, so the renderer draws no paths.
package app.bitmap

import androidx.compose.ui.graphics.ImageBitmap

interface ShapeDrawer {
    var pathsDirty: Boolean
    var fillsDirty: Boolean
    val frontBitmap: ImageBitmap?
    val backBitmap: ImageBitmap?
    fun drawPaths(strokePaths: Map<Any?, Any?>, fillPaths: Map<Any?, Any?>, blurRadius: Float, renderWidth: Int, renderHeight: Int)
    fun drawList(colorList: List<Any?>, imageBitmap: ImageBitmap?, blurRadius: Float, width: Int, height: Int)
    fun release()
}

/** The paint engine's render callback (no members are called on it). */
interface RenderCallback
