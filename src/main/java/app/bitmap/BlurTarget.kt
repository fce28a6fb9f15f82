/*
 * Drives a zoomable painting view and its image export. Gestures and animations write the same
 * scale and offset into transform and into blurState's blurTransform, mark renderState dirty and
 * ask the callback to redraw. shouldRedraw then decides, with a 300 ms debounce, whether a
 * throttled job re-renders the blur layer, which stays on only while the scale is above
 * needsRedrawCount. Newly colored regions merge into the document and queue a layer refresh
 * through the same throttler, which startRendering creates once the document and both view and
 * image sizes are known. saveRenderedBitmap composes a white background, the colored regions and
 * the paths into a reused RGB565 bitmap and writes it to a path.
 */
package app.bitmap

import android.graphics.BitmapShader
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.decodeToImageBitmap
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toAndroidTileMode
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.unit.Density
import app.canvas.RedrawNotifier
import app.geometry.scaleAround
import app.io.BitmapWriter
import app.model.ColoredRegion
import app.model.PaintDocument
import app.model.ViewTransform
import app.options.CanvasOptions
import app.style.ShadowStyle
import app.style.ViewMode
import app.throttle.Throttler
import kotlinx.atomicfu.atomic
import kotlinx.atomicfu.update
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.readResourceBytes

class BlurTarget(
    private val textMeasurer: TextMeasurer,
    private val density: Density,
    private val coroutineScope: CoroutineScope,
    private val callback: RenderCallback,
) : CanvasController {
    var document: PaintDocument? = null
    var options: CanvasOptions? = null
    /**
     * Kept between exports and reused while the requested size matches, so repeated saves at one
     * size allocate only once.
     */
    var exportBitmap: ImageBitmap? = null
    var textureBitmap: ImageBitmap? = null
    var renderJob: Job? = null
    var viewWidth: Float = 0f
    var imageWidth: Float = 0f
    var exportRenderer: ExportRenderer? = null
    /**
     * True from the first blur layer render until shouldRedraw sees the scale drop to
     * needsRedrawCount or below; refreshLayers renders the blur layer only while it is set.
     */
    private var isRendering: Boolean = false
    var viewHeight: Float = 0f

    @Volatile
    var renderedOnce: Boolean = false
    var throttler: Throttler? = null
    var imageHeight: Float = 0f
    var transform: ViewTransform? = null
    var loadJob: Job? = null

    /**
     * Each state holder is created on first access and the same instance is reused afterwards.
     */
    val layoutState: LayoutState by lazy { LayoutState() }
    val blurState: BlurState by lazy { BlurState() }
    val shadowState: ShadowState by lazy { ShadowState() }
    val cacheState: CacheState by lazy { CacheState() }
    val paintState: PaintState by lazy { PaintState() }
    val renderState: RenderState_ by lazy { RenderState_() }

    // Share of the view size an edge may be dragged past before the drag is damped
    private val contentScale: Float = 0.5f
    /**
     * Share of the view height, used the same way as contentScale for vertical drags.
     */
    private val lastUpdateTime: Float = 0.5f

    var exportSize: Int = 1024

    // Scale above which the blur layer is shown
    var needsRedrawCount: Float = 1f
    var viewMode: ViewMode = ViewMode.Normal
    var maxZoom: Float = 32f
    var selectedIndex: Int = -1
    var fitMargin: Float = 0.9f

    // Time of the last blur layer request
    private val debounceTimer = atomic(0L)

    // Non-zero while an animated transform is running; gestures are ignored meanwhile
    private val frameTimer = atomic(0)

    suspend fun refreshLayers() {
        layoutState.render()
        if (isRendering) {
            blurState.render()
        }
        notifyAdClosed()
    }

    suspend fun renderBlurLayer() {
        blurState.render()
        // Set after the render so that later refreshLayers calls keep the blur layer up to date.
        isRendering = true
        notifyAdClosed()
    }

    fun saveRenderedBitmap(path: String): Boolean {
        val document = document ?: return false
        val renderer = exportRenderer ?: return false
        var saved = false
        try {
            // Export width is exportSize and the height keeps the image aspect: a 2000 x 1500
            // image with exportSize 1024 gives 1024 x 768 and a scale of 0.512.
            val size = exportSize.toFloat()
            val height = imageHeight / imageWidth * size
            val scale = size / imageWidth
            val width = size.toInt()
            val heightPx = height.toInt()
            val bitmap = try {
                var current = exportBitmap
                if (current == null) {
                    current = ImageBitmap(width, heightPx, ImageBitmapConfig.Rgb565)
                    exportBitmap = current
                } else if (current.width != width || current.height != heightPx) {
                    // On a size change the old bitmap is dropped and a new one is allocated at the
                    // new size.
                    exportBitmap = null
                    current = ImageBitmap(width, heightPx, ImageBitmapConfig.Rgb565)
                    exportBitmap = current
                }
                current
            } catch (_: Throwable) {
                null
            }
            if (bitmap != null) {
                val canvas = Canvas(bitmap)
                val regions = document.coloredRegions.value
                val strokePaths = document.strokePaths
                val fillPaths = document.fillPaths

                // Layers are drawn in order: white fill, then colored regions, then stroke and
                // fill paths on top; RGB565 has no alpha, so the white fill is the backdrop.
                renderer.reset()
                val paint = renderer.backgroundPaint
                paint.color = Color.White
                canvas.nativeCanvas.drawRect(0f, 0f, size, height, paint.asFrameworkPaint())

                renderer.renderColored(regions, textureBitmap, scale, exportSize, heightPx)
                renderer.coloredBitmap?.let { canvas.drawImage(it, Offset.Zero, Paint()) }

                renderer.renderPaths(strokePaths, fillPaths, scale, exportSize, heightPx)
                renderer.pathsBitmap?.let { canvas.drawImage(it, Offset.Zero, Paint()) }

                BitmapWriter.write(bitmap.asAndroidBitmap(), path)
                saved = true
            }
        } catch (_: Throwable) {
        }
        return saved
    }

    override fun onColored(coloredList: ArrayList<ColoredRegion>) {
        val document = document
        if (document != null && coloredList.isNotEmpty()) {
            // Regions are keyed by id, so a region whose id is already present, or repeats within
            // the list, replaces the earlier entry, while the list below gets every region
            // appended.
            document.coloredById.update { current ->
                val builder = current.builder()
                for (region in coloredList) {
                    builder.put(region.id, region)
                }
                builder.build()
            }
            document.coloredRegions.update { it.addAll(coloredList) }
        }
        // The refresh is queued even when nothing was added, and is skipped while no throttler
        // exists yet.
        throttler?.submit { refreshLayers() }
    }

    fun startRendering() {
        if (!canRender()) return
        document ?: return
        if (throttler == null) {
            throttler = Throttler(coroutineScope)
        }
        // A refresh that is still running is cancelled so only the latest launch completes.
        loadJob?.cancel()
        loadJob = coroutineScope.launch { refreshLayers() }
    }

    fun animateBlurTo(scale: Float, offsetX: Float, offsetY: Float, animated: Boolean, durationMillis: Long) {
        val data = transform ?: return
        if (animated) {
            // Each animation takes a new token; the finally block resets frameTimer only if no
            // later animation has taken one, so cancelling this job for a newer one keeps gestures
            // blocked.
            val token = frameTimer.incrementAndGet()
            val startScale = data.scale
            val startOffsetX = data.offsetX
            val startOffsetY = data.offsetY
            val scaleDelta = scale - startScale
            val offsetXDelta = offsetX - startOffsetX
            val offsetYDelta = offsetY - startOffsetY
            renderJob?.cancel()
            renderJob = coroutineScope.launch {
                // Simple manual animation loop over the given duration
                try {
                    // About one step per 16 ms frame: 350 ms gives 21 steps, and the last step has
                    // progress 1, so it lands exactly on the target.
                    val steps = (durationMillis / 16L).coerceAtLeast(1L)
                    for (step in 1..steps) {
                        val progress = step.toFloat() / steps
                        data.set(
                            startScale + scaleDelta * progress,
                            startOffsetX + offsetXDelta * progress,
                            startOffsetY + offsetYDelta * progress,
                        )
                        blurState.blurTransform?.copyFrom(data)
                        renderState.markDirty()
                        notifyAdClosed()
                        delay(16L)
                    }
                } finally {
                    frameTimer.compareAndSet(token, 0)
                }
                // Reached only after the loop finishes; a cancelled animation throws out of delay
                // and skips this forced redraw check.
                if (shouldRedraw(true)) {
                    throttler?.submit { renderBlurLayer() }
                }
            }
            return
        }
        // Without animation the target is applied at once.
        data.set(scale, offsetX, offsetY)
        blurState.blurTransform?.copyFrom(data)
        renderState.markDirty()
        notifyAdClosed()
        if (shouldRedraw(true)) {
            throttler?.submit { renderBlurLayer() }
        }
    }

    fun onDrag(centroid: Offset, pan: Offset, zoom: Float) {
        if (frameTimer.value != 0) return
        // Damp horizontal drags that pull the image further out of view
        var dx = pan.x
        val data = transform
        if (data != null) {
            val maxOffsetX = contentScale * viewWidth
            // With viewWidth 1000 the threshold is 500: if the right edge is at 400 and the drag
            // moves left by 20, only 10 is applied.
            if (data.right <= maxOffsetX && dx < 0f) {
                dx /= 2f
            }
            if (data.left >= viewWidth - maxOffsetX && dx > 0f) {
                dx /= 2f
            }
        }
        var dy = pan.y
        val data2 = transform
        if (data2 != null) {
            val maxOffsetY = lastUpdateTime * viewHeight
            if (data2.bottom <= maxOffsetY && dy < 0f) {
                dy /= 2f
            }
            if (data2.top >= viewHeight - maxOffsetY && dy > 0f) {
                dy /= 2f
            }
        }
        // Both transforms receive the same damped gesture so the blur layer stays aligned with the
        // view.
        data2?.applyGesture(centroid, dx, dy, zoom)
        blurState.blurTransform?.applyGesture(centroid, dx, dy, zoom)
        renderState.markDirty()
        notifyAdClosed()
        // Not forced, so during a drag the blur layer is re-rendered at most once per 300 ms.
        if (shouldRedraw(false)) {
            throttler?.submit { renderBlurLayer() }
        }
    }

    fun zoomToFit(animated: Boolean) {
        val data = transform ?: return
        val fitScale = data.fitScale
        // The ratio always equals fitMargin, 0.9 by default, and the fit offsets are passed
        // through scaleAround with that ratio and the viewport centre.
        val targetScale = fitScale * fitMargin
        val ratio = targetScale / fitScale
        val half = 2f
        val centerX = data.viewportWidth / half
        val centerY = data.viewportHeight / half
        animateBlurTo(
            targetScale,
            scaleAround(data.fitOffsetX, centerX, ratio, centerX),
            scaleAround(data.fitOffsetY, centerY, ratio, centerY),
            animated,
            350L,
        )
    }

    // Maps a view position to normalized image coordinates, or null if it lies outside the image
    fun toImagePosition(tolerance: Float, position: Offset): Offset? {
        val data = transform
        if (data != null) {
            // Points up to tolerance outside an edge still count, and the clamp below maps them
            // onto that edge.
            if (!(position.x < data.left - tolerance) && !(position.x > data.right + tolerance)) {
                if (!(position.y < data.top - tolerance) && !(position.y > data.bottom + tolerance)) {
                    // Example: offsetX 100, contentWidth 500 and scale 2 give a drawn width of
                    // 1000, so x = 600 maps to 0.5; the vertical axis uses scaleY.
                    val normX = (position.x - data.offsetX) / (data.contentWidth * data.scale)
                    val normY = (position.y - data.offsetY) / (data.contentHeight * data.scaleY)
                    return Offset(normX.coerceIn(0f, 1f), normY.coerceIn(0f, 1f))
                }
            }
        }
        return null
    }

    /**
     * callback must also implement RedrawNotifier, otherwise the cast throws ClassCastException.
     */
    override fun notifyAdClosed() {
        (callback as RedrawNotifier).invalidate()
    }

    // Decides whether the blur layer has to be rendered; unless forced, at most once per 300 ms
    fun shouldRedraw(forced: Boolean): Boolean {
        var needsRedraw = false
        // Forced calls skip the 300 ms gate; others pass only when more than 300 ms have gone by
        // since debounceTimer was last stamped.
        if (forced || Clock.System.now().toEpochMilliseconds() - debounceTimer.value > 300L) {
            val data = transform
            if (data != null) {
                if (isRendering) {
                    // Zooming back to the threshold turns the blur layer off and redraws without
                    // it.
                    if (data.scale <= needsRedrawCount) {
                        isRendering = false
                        notifyAdClosed()
                        return false
                    }
                    if (forced) {
                        debounceTimer.value = Clock.System.now().toEpochMilliseconds()
                        return true
                    }
                    val snapshot = blurState.blurTransform
                    if (snapshot != null) {
                        val scale = snapshot.scale
                        // At scale 2 or below, a redraw is needed once any edge of the blur
                        // transform lies inside a margin of a quarter of the horizontal overflow.
                        // Example: contentWidth 800 at scale 1.5 is 1200 wide in a 1000 viewport,
                        // so the margin is 50: left must be at most -50 and right at least 1050.
                        // The same margin is used for top and bottom.
                        if (!(scale > 2f)) {
                            val scaledWidth = snapshot.contentWidth * scale
                            val viewport = snapshot.viewportWidth
                            val margin = (scaledWidth - viewport) / 4
                            val minOffset = -margin
                            if (snapshot.left > minOffset ||
                                snapshot.right < viewport + margin ||
                                snapshot.top > minOffset ||
                                snapshot.bottom < snapshot.viewportHeight + margin
                            ) {
                                needsRedraw = true
                            }
                        } else {
                            // Above scale 2 every call that passes the gate asks for a redraw;
                            // with no blur transform the result stays false.
                            needsRedraw = true
                        }
                    }
                    if (needsRedraw) {
                        debounceTimer.value = Clock.System.now().toEpochMilliseconds()
                    }
                    return needsRedraw
                }
                // Blur layer not yet on: crossing the threshold requests the first render, and
                // renderBlurLayer then sets isRendering.
                if (data.scale > needsRedrawCount) {
                    debounceTimer.value = Clock.System.now().toEpochMilliseconds()
                    return true
                }
            }
        }
        return false
    }

    /**
     * Requires a document and positive view and image sizes before startRendering will launch
     * anything.
     */
    fun canRender(): Boolean =
        document != null && imageWidth > 0f && imageHeight > 0f && viewWidth > 0f && viewHeight > 0f

    // Configures the shadow paint with a tiled mosaic texture or a plain color
    @OptIn(InternalResourceApi::class)
    suspend fun createShadowBitmap(style: ShadowStyle) {
        val bitmap: ImageBitmap?
        val color: Color?
        when (style) {
            ShadowStyle.BlueMosaic -> {
                // A missing or undecodable resource yields null, and with color also null the
                // paint falls back to plain white below.
                bitmap = runCatching {
                    readResourceBytes("composeResources/com.melnelia.color.resources/drawable/shadow_mosaic_blue")
                        .decodeToImageBitmap()
                }.getOrNull()
                color = null
            }
            ShadowStyle.GreyMosaic -> {
                bitmap = runCatching {
                    readResourceBytes("composeResources/com.melnelia.color.resources/drawable/shadow_mosaic_grey")
                        .decodeToImageBitmap()
                }.getOrNull()
                color = null
            }
            ShadowStyle.Blue -> {
                color = Color(0xFFCEE4F5)
                bitmap = null
            }
            ShadowStyle.Grey -> {
                color = Color(0xFFD0D0D0)
                bitmap = null
            }
        }
        val shadow = shadowState
        shadow.bitmap = bitmap
        shadow.color = color
        val paint = shadow.paint
        paint.strokeWidth = 0f
        // The texture repeats in both directions without antialiasing or filtering, so the tiles
        // stay pixel-sharp; paint.color is left as it was.
        if (bitmap != null) {
            paint.isAntiAlias = false
            paint.filterQuality = FilterQuality.None
            paint.shader = BitmapShader(
                bitmap.asAndroidBitmap(),
                TileMode.Repeated.toAndroidTileMode(),
                TileMode.Repeated.toAndroidTileMode(),
            )
        } else {
            // For a plain color the shader is cleared so the color takes effect.
            paint.isAntiAlias = true
            paint.shader = null
            paint.filterQuality = FilterQuality.Low
            paint.color = color ?: Color.White
        }
    }
}
