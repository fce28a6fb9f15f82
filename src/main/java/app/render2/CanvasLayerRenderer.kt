/*
 * Renders an image-item state onto an Android Surface. setData and setSurface record the source
 * and target sizes, and requestRender launches a render job only once data and all four sizes are
 * present. start launches a job built from BackgroundTaskContinuation with a frame step derived
 * from the item count. draw paints the background, transform and drawer bitmaps, then signals the
 * recorder on a new image or a pending stop. drawFrame feeds the path maps and the atomic list to
 * the drawer, and release clears the shared state and cancels the start job.
 */
package app.render2

import drawing.BlurredData
import drawing.ImageItemState
import layer.LayerRenderer
import tasks.CoroutineLauncher
import tasks.DelayedJob
import immutable.PressState
import atomics.atomicRef
import app.animation.scroll.BackgroundTaskContinuation
import app.bitmap.RenderCallback
import app.bitmap.ShapeDrawer
import kotlinx.collections.immutable.PersistentList
import lazyinit.LazyFactory
import model.BlendMode
import model.ItemListState
import app.analytics2.StartupTask
import blur.BlurJob
import media.recorder.VideoRecorder
import android.graphics.Canvas
import android.graphics.Paint
import android.view.Surface
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.toArgb
import kotlin.math.max

class CanvasLayerRenderer : LayerRenderer, RenderCallback {
    /**
     * Read through value by both requestRender and start, which launch all of this class's jobs on
     * it.
     */
    private val coroutineScope = LazyFactory.create(StartupTask(16))
    private var renderJob: DelayedJob? = null
    private var currentData: ImageItemState? = null

    private var surface: Surface? = null
    private var sourceWidth = 0f
    private var sourceHeight = 0f
    private var surfaceWidth = 0f
    private var surfaceHeight = 0f

    private var needsRedraw = false
    private var renderStarted = false
    private var isPendingStop = false

    private var pathCache: BlurJob? =
        null
    private var pathRenderer: ShapeDrawer? = null

    private var frameIndex = 0
    private var frames: List<Any?> = emptyList()
    /**
     * Items advanced per frame; start recomputes it from the item count.
     */
    private var frameStep = 10
    private val totalDurationMs = 12000
    private val frameDelayMs = 30L

    private var listener: VideoRecorder? = null

    private val backgroundColor = Color.White

    private var transformState: BlurredData? = null

    private var imageBitmap: ImageBitmap? = null
    private var blendMode: BlendMode = BlendMode.Normal
    /**
     * Shared list that drawFrame passes to the drawer; release swaps it back to PressState.EMPTY
     * with compare-and-set.
     */
    private val atomicState =
        atomicRef<PersistentList<Any?>>(PressState.EMPTY)
    private var hasPendingImage = false
    private var strokePaths: Map<Any?, Any?> = emptyMap()
    private var fillPaths: Map<Any?, Any?> = emptyMap()

    override fun setListener(listener: VideoRecorder?) {
        this.listener = listener
    }

    override fun setFrames(coloredList: ArrayList<*>) {

    }


    override fun setData(data: ItemListState) {
        // Only a changed ImageItemState is taken; equal data or other ItemListState types are
        // ignored, so repeat calls launch no render.
        if (data != currentData && data is ImageItemState) {
            val image = data.image
            currentData = data
            // Makes the next draw start the recorder's builderMap once.
            needsRedraw = true
            isPendingStop = false
            blendMode = data.blendMode

            sourceWidth = image.width.toFloat()
            sourceHeight = image.height.toFloat()

            // Marks both path caches stale for the new image; skipped while no drawer exists.
            pathRenderer?.pathsDirty = true
            pathRenderer?.fillsDirty = true
            requestRender()
        }
    }

    override fun setSurface(width: Int, height: Int, value: Any?) {
        // Non-Surface values are ignored, keeping the previous surface and sizes.
        if (value is Surface) {
            surface = value
            surfaceWidth = width.toFloat()
            surfaceHeight = height.toFloat()
            requestRender()
        }
    }

    override fun start() {
        // Repeat calls are no-ops until release, or draw after a pending stop, clears
        // renderStarted.
        if (renderStarted) return
        renderStarted = true
        isPendingStop = false

        frames = currentData?.items ?: emptyList()

        // 12000 / 30 gives 400 frames. With 1000 items the step is 2 (2.5 truncated), while any
        // list under 800 items, including an empty one, gets step 1 through max.
        val totalFrames = totalDurationMs.toFloat() / frameDelayMs
        frameStep = max((frames.size / totalFrames).toInt(), 1)

        frameIndex = 0
        hasPendingImage = false
        renderJob = CoroutineLauncher.startJob(
            coroutineScope.value,
            block = BackgroundTaskContinuation(this, null, 17)
        )
    }

    override fun draw() {
        val surface = surface
        var canvas: Canvas? = null
        // A null dirty rect locks the whole surface; no surface leaves the canvas null and skips
        // drawing.
        if (surface != null) canvas = surface.lockCanvas(null)
        val currentCanvas = canvas
        if (currentCanvas != null) {
            val data = transformState
            val drawer = pathRenderer
            if (data != null && drawer != null) {
                // Drawing happens only when both the transform and the drawer exist.
                currentCanvas.drawColor(
                    backgroundColor.toArgb()
                )
                // Translate then scale maps a bitmap point p to translate + scale·p; with
                // translate 10 and scale 2, pixel 5 lands at 20.
                currentCanvas.translate(data.translateX, data.translateY)
                currentCanvas.scale(data.scaleX, data.scaleY)
                // The front bitmap is drawn first, so the back bitmap ends up on top.
                drawer.frontBitmap?.let {
                    currentCanvas.drawBitmap(
                        it.asAndroidBitmap(),
                        0f,
                        0f,
                        Paint()
                    )
                }
                drawer.backBitmap?.let {
                    currentCanvas.drawBitmap(
                        it.asAndroidBitmap(),
                        0f,
                        0f,
                        Paint()
                    )
                }
            }
        }
        this.surface?.unlockCanvasAndPost(currentCanvas)
        // Set by setData, so the recorder is started once per new image, then the flag clears.
        if (needsRedraw) {
            needsRedraw = false
            if (listener != null) {
                val instance = VideoRecorder.muxerWriter
                val liveStatusManager = instance?.builderMap
                liveStatusManager?.start()
            }
        }
        // Ends the recorder's stream and clears renderStarted so start can run again.
        if (isPendingStop) {
            isPendingStop = false
            listener?.signalEndOfStream()
            renderStarted = false
        }
    }

    private fun requestRender() {
        // Launches nothing until data and all sizes are positive; setData before setSurface waits
        // until setSurface requests again.
        if (!canRender()) return
        // Created on the first successful request and reused afterwards.
        if (pathCache == null) {
            pathCache = BlurJob(coroutineScope.value)
        }
        CoroutineLauncher.startJob(
            coroutineScope.value,
            block = RenderContinuation(this, null)
        )
    }

    internal fun canRender(): Boolean {
        // All five conditions must hold; a zero width from an empty image or surface blocks
        // rendering.
        return currentData != null && sourceWidth > 0 && sourceHeight > 0 && surfaceWidth > 0 && surfaceHeight > 0
    }

    override fun release() {
        hasPendingImage = false
        isPendingStop = false
        // Atomically swap the shared list back to the empty one.
        do {
            val current = atomicState.value
        } while (!atomicState.compareAndSet(current, PressState.EMPTY))
        // Fill paths are marked stale and a redraw is flagged so a later setData and draw start
        // from fresh state.
        pathRenderer?.fillsDirty = true
        needsRedraw = true
        currentData = null
        this.surface = null
        // Only the job launched by start is cancelled here.
        renderJob?.cancel(null)
        renderJob = null
        renderStarted = false
        pathRenderer?.release()
        pathRenderer = null
        imageBitmap = null
    }

    companion object {
        /**
         * Does nothing unless both the transform and the drawer are set. Paths are drawn first,
         * then the current atomic list with the image bitmap, both sized from the transform's
         * width and height truncated to Int (99.9 becomes 99).
         */
        fun drawFrame(renderer: CanvasLayerRenderer) {
            val data = renderer.transformState
            if (data != null) {
                val drawer = renderer.pathRenderer
                if (drawer != null) {
                    val strokePaths = renderer.strokePaths
                    val fillPaths = renderer.fillPaths
                    val radius = data.blurRadius
                    val width = data.width.toInt()
                    val height = data.height.toInt()
                    drawer.drawPaths(
                        strokePaths = strokePaths,
                        fillPaths = fillPaths,
                        blurRadius = radius,
                        renderWidth = width,
                        renderHeight = height
                    )
                    drawer.drawList(
                        colorList = renderer.atomicState.value,
                        imageBitmap = renderer.imageBitmap,
                        blurRadius = data.blurRadius,
                        width = data.width.toInt(),
                        height = data.height.toInt()
                    )
                }
            }
        }
    }
}
