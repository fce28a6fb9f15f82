/*
 * Draws a layered image in two phases. drawLayers, a suspend function, has layerBitmaps render the
 * layer list and then the stroke and fill paths, using the layout's ratio and size.
 * drawBitmapLayers later paints the two resulting bitmaps into a Compose DrawScope under the
 * layout's translation and scale. The fields are mutable and must be set first: drawLayers returns
 * early without layout, drawList or layerBitmaps, and drawBitmapLayers returns false without
 * layout or layerBitmaps.
 */
package app.bitmap

import BlurredData.LayerLayout
import BlurredData.PathSet
import app.obrivex.WrappedAdapter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import cache.CachedData
import drawing.DrawContexts

class PathLayerPainter(host: LayerHost) : WrappedAdapter(host) {
    @JvmField var cachedData: CachedData? = null
    @JvmField var drawList: PathSet? = null
    @JvmField var timestamp: Long = 0L
    @JvmField var layerBitmaps: CachedSvgPainter? = null
    @JvmField var imageBitmap: ImageBitmap? = null
    @JvmField var layout: LayerLayout? = null

    suspend fun drawLayers() {
        val layout = layout ?: return
        // Width is passed as the last argument and height as the one before it, in both render
        // calls.
        val slice = layout.width
        val count = layout.height
        val drawList = drawList ?: return
        val layerBitmaps = layerBitmaps ?: return
        layerBitmaps.renderList(
            drawList.layers.value as List<*>,
            imageBitmap,
            layout.ratio,
            count.toInt(),
            slice.toInt()
        )
        // Runs after renderList, so the path rendering happens only once the layer list has been
        // rendered.
        layerBitmaps.renderPaths(
            drawList.strokePaths(),
            drawList.fillPaths(),
            layout.ratio,
            count.toInt(),
            slice.toInt()
        )
    }

    fun drawBitmapLayers(drawScope: DrawScope): Boolean {
        val layout = layout ?: return false
        val layerBitmaps = layerBitmaps ?: return false
        val context = drawScope.drawContext
        val previousSize = context.size
        // Saved before the transform changes, so the finally block can undo the translation and
        // scale even if a draw throws.
        context.canvas.save()
        try {
            val transform = context.transform
            transform.translate(layout.offsetX, layout.offsetY)
            transform.scale(layout.scaleX, layout.scaleY)
            // The list bitmap is drawn first and the path bitmap over it; a missing bitmap is
            // skipped, and the method still returns true.
            layerBitmaps.listBitmap?.let {
                drawScope.drawImage(it)
            }
            layerBitmaps.pathBitmap?.let {
                drawScope.drawImage(it)
            }
        } finally {
            // Restores the canvas and the size saved before the transform
            DrawContexts.restore(context, previousSize)
        }
        return true
    }

}
