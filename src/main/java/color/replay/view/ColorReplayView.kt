/*
 * Hosts a GL texture view that draws a colouring picture and can replay the order in which its
 * regions were coloured. Most calls write state into the renderer's scene, colour layer or overlay
 * layer and then request a redraw. On each frame, drawFrame runs the queued tasks and then draws
 * the overlay, the colour layer and the scene, in that order. Replay relies on coloringData (set
 * by setColorData or setReplayData) and on replayDuration before startReplay runs. startReplay
 * works out how many regions to advance per frame and launches a playback coroutine, which
 * stopReplay and onDetachedFromWindow cancel. Gesture callbacks receive two floats packed into a
 * Long and apply them as scale or translation on the scene transform, queuing the change while the
 * scene is not initialized.
 */
package color.replay.view

import android.content.Context
import android.opengl.GLES20
import android.os.Handler
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import coloring.CaptureTarget
import coloring.ColorMode
import coloring.RegionInfo
import com.melnelia.color.bitmap.view.GLTextureView
import com.melnelia.color.model.ColoredInfo
import com.google.android.play.core.appupdate.IIILLlIi1IilI_2
import config.DeviceConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import listener.BannerCallbacks
import listener.ColorAnimListener
import listener.GestureCallback
import listener.ReplayListener
import mathutil.MathHelper
import model.ShadowType
import overlay.OverlayEventListener
import playback.PlaybackTask
import app.ui.state.LoadState
import render.PendingColor
import app.imageloader.RenderCallback
import render.RenderNotifyTask
import render.TransformAnimation
import render.TranslateAnimation
import shadow.ShadowUpdateTask
import util.fillColorComponents
import kotlin.math.max

/**
 * 基于 GLTextureView 的着色 / 回放渲染视图。
 */
internal class ColorReplayView(
    context: Context,
    private val scope: CoroutineScope,
) : GLTextureView(context), GestureCallback {
    /**
     * Told when a replay starts (startReplay) and when it stops (stopReplay).
     */
    internal var replayListener: ReplayListener? = null

    // === 渲染器 ===
    internal val renderer = RenderCallback(context, scope, this)

    // === 回放进度 ===
    internal var frameStep = 10
    /**
     * Frame counter, reset to 0 by every startReplay.
     */
    internal var replayFrame = 0
    /**
     * Set to false by startReplay; set to true by stopReplay and on detach.
     */
    internal var replayEnded = false

    // === 回放状态 ===
    internal var replayMode = false      // 着色回放模式
    /**
     * Guards startReplay, so a second call while playing does not launch another job.
     */
    internal var playing = false         // 自动回放运行中
    /**
     * Set by setColorData and setReplayData; startReplay reads its coloredList, and the region
     * lookups read its task's region ids.
     */
    internal var coloringData: CaptureTarget? = null  // 着色数据

    /**
     * Only this class can write it; stop and detach reset it to 0.
     */
    var replayingPercent: Int = 0  // 播放百分比
        internal set
    internal var sizeFlag = false

    // === 参数配置 ===
    internal var colorList = emptyList<ColoredInfo>()
    /**
     * At least 1000 once set through setReplayTotalDuration; startReplay divides it by 30 to get a
     * frame count.
     */
    internal var replayDuration = 6000L            //回放总时长(ms)
    internal var colorAlpha = 0             // 着色透明度
    internal var replayJob: Job? = null

    /**
     * Receives transform, translate and scale notifications from gestures and zoom animations.
     */
    internal var listener: BannerCallbacks? = null

    fun setListener(l: BannerCallbacks?) {
        listener = l
    }

    /**
     * Starts with white in both the clear colour and the scene background, and requests one render
     * before the render mode is set.
     */
    init {
        setClickable(true)
        fillColorComponents(Color.White, renderer.clearColor)
        fillColorComponents(Color.White, renderer.scene.backgroundColor)
        renderer.requestRender()
        setRenderMode(0)
    }

    /**
     * The type is stored first so that the launched update task reads the new value from the
     * renderer.
     */
    override fun setShadowType(type: ShadowType) {
        val r = renderer
        r.shadowType = type

        r.renderScope.launch(block = ShadowUpdateTask(r, 16))
    }

    fun setColorSource(source: String) {
    }

    fun setCategoryId(ct: String?) {
    }

    /**
     * Enabling rebuilds the guide layer; disabling clears what it drew.
     */
    override fun setEnableGuide(enable: Boolean) {
        val guide = renderer.scene.guideLayer
        guide.enabled = enable
        if (enable) {
            guide.update()
        } else {
            guide.clear()
        }
    }

    /**
     * Scales the scene, the guide layer and the focus layer (only if it is visible) about the view
     * centre, then puts back the earlier translation, so only the scale changes.
     */
    fun setScale(scale: Float) {
        // === 当前显示状态（transform + viewport） ===
        val ii = renderer.scene
        val it = ii.transform
        val vp = ii.guideLayer
        // The translation is read before scaling because scaling about a pivot can move it.
        val beforeW: Float = it.translationX()
        val beforeH: Float = it.translationY()
        ii.transform.setScale(
            scale, scale,
            ii.viewWidth / 2f,
            ii.viewHeight / 2f,
            true,
        )

        // 恢复缩放前的平移
        it.setTranslation(beforeW, beforeH)
        val vpRenderer = ii.focusLayer
        val focusPivotX = ii.viewWidth / 2f
        val focusPivotY = ii.viewHeight / 2f
        if (vpRenderer.visible) {
            vpRenderer.transform.setScale(           // 同步 viewport scale
                scale, scale,
                focusPivotX,
                focusPivotY,
                true,
            )
        }
        if (vpRenderer.visible) {
            vpRenderer.transform.setTranslation(beforeW, beforeH)
        }

        vp.transform.setScale(
            scale, scale,
            ii.viewWidth / 2f,
            ii.viewHeight / 2f,
            true,
        )
        vp.transform.setTranslation(beforeW, beforeH)

        // 强制更新
        ii.updateMatrix()
        // The matrix is recomputed before the redraw is requested, so the redraw uses the new
        // transform.
        ii.requestRedraw()
    }

    /**
     * The default scale is minScale divided by the current on-screen texture width; for example,
     * 1080 over a width of 540 gives 2, with a minimum of 1.5 and maximums of 30.
     */
    override fun setDefaultScale(minScale: Int) {
        val r = textureTransformedRect
        val width = r.right - r.left
        // Returns early on a zero or negative width, which would otherwise divide by zero.
        if (width <= 0f) return
        val targetScale = minScale / width
        val ii = renderer.scene
        ii.defaultScale = targetScale             // 初始缩放
        ii.minScale = 0.75f * targetScale        // 初始缩放过小限制
        ii.maxScale = targetScale * 15f          // 初始缩放过大限制
        ii.focusLayer.maxScale = targetScale * 15f    // 区域缩放过大限制
        // Applies the new default right away, with a duration of 0.
        ii.resetTransform(0L, false)
    }

    override fun setColorAnimListener(listener: ColorAnimListener?) {
        renderer.colorAnimListener = listener
    }

    /**
     * Writes the packed colour into both the GL clear colour and the scene background, just as
     * init does with white.
     */
    override fun setRenderBackgroundColor_8_81llA(color: Long) {
        fillColorComponents(color, renderer.clearColor)
        fillColorComponents(color, renderer.scene.backgroundColor)
        renderer.requestRender()
    }

    /**
     * Bounds of the texture after the scene transform; the zoom, clamp and position code all use
     * it.
     */
    val textureTransformedRect: Rect
        get() = renderer.scene.transform.rect

    override fun setEnableGesture(enable: Boolean) {
    }

    /**
     * Values run from 0 to 255. The scene stores them as a fraction, so 128 becomes about 0.502,
     * while the guide layer keeps the raw int.
     */
    override fun setColorAlpha(a: Int) {
        if (a == colorAlpha) return
        colorAlpha = a

        val r = renderer
        val ii = r.scene
        val newAlpha = a / 255f
        // A render is still requested when the scene's fraction already matches.
        if (newAlpha != ii.colorAlpha) {
            ii.colorAlpha = newAlpha
            val vp = ii.guideLayer
            vp.alpha = a
            vp.update()
            ii.fadeStartTime = 0L
            ii.requestRedraw()
        }
        r.requestRender()
    }

    /**
     * When the overlay is unsupported (replay mode turns support off), both arguments are ignored
     * and the overlay is hidden and made inactive.
     */
    override fun setDrawEnabled(guide: Boolean, gesture: Boolean) {
        val vp = renderer.overlayLayer
        if (!vp.supported) {
            vp.visible = false
            vp.active = false
        } else {
            vp.visible = guide
            vp.gestureVisible = gesture
            vp.active = true
        }
        renderer.requestRender()
    }

    /**
     * Ignored while the colour layer or the scene is animating, so a seek cannot overlap an
     * animation.
     */
    override fun seekTo(progress: Long) {
        val r = renderer
        if (!r.colorLayer.isAnimating() && !r.scene.animating) {
            scope.launch(block = ReplayViewTask(this, progress, 1))
        }
    }

    override fun play(duration: Long) {
        scope.launch(block = ReplayViewTask(this, duration, 0))
    }

    // 回放模式控制器：着色动画
    override fun startReplay() {
        // Works out the step size: frames = replayDuration / 30, so 6000 ms gives 200 frames. With
        // 1000 coloured regions the step is 5; with 100 regions it is 0.5, which becomes 0 and is
        // then raised to 1.
        if (playing) return
        playing = true

        replayListener?.onReplayStarted() // 回调播放开始
        sizeFlag = false

        colorList = coloringData?.coloredList ?: emptyList()

        val total = colorList.size
        val frames = replayDuration.toFloat() / 30f
        frameStep = max((total / frames).toInt(), 1)
        replayFrame = 0
        replayEnded = false

        // The job handle is kept so that stopReplay and onDetachedFromWindow can cancel it.
        replayJob = scope.launch(block = PlaybackTask(this, 9))
        setColorAnimListener(ReplayAnimListener(this, 0))
    }

    /**
     * Besides cancelling the job and resetting progress, marks the colour layer for a redraw and a
     * rebuild, so it can be redrawn after the replay.
     */
    override fun stopReplay() {
        replayJob?.cancel(null)
        replayJob = null
        playing = false
        replayEnded = true
        replayingPercent = 0
        replayListener?.onReplayStopped()

        val r = renderer
        val layer = r.colorLayer
        layer.needsRedraw = true
        layer.needsRebuild = true
        layer.requestRedraw()
        r.scene.needsRedraw = true
        r.scene.requestRedraw()
    }

    // 定位到下一个待着色区域
    override fun applyNextRegion(): Boolean {
        // Uses the first region id of the task. Returns false if the task, its id list, the
        // renderer's data or the region is missing; otherwise starts a zoom toward that region and
        // returns true.
        val taskList = coloringData?.task?.regionIds ?: return false
        if (taskList.isEmpty()) return false

        val r = renderer
        val regionId = (taskList[0] as Number).toInt()
        val data = r.coloringData ?: return false
        val region = data.regionIndex.regions.get(regionId) as RegionInfo? ?: return false

        val ii = r.scene

        // 目标缩放不超过最大缩放
        var targetScale = ii.focusLayer.targetSize / region.size
        val maxScale = ii.maxScale
        if (targetScale > maxScale) targetScale = maxScale
        val l = region.centerX
        val t = region.centerY

        ii.animating = true
        val scaleX = ii.transform.scaleX()
        val scaleY = ii.transform.scaleY()
        val translationX = ii.transform.translationX()
        val translationY = ii.transform.translationY()
        val rect = ii.transform.rect
        // Scales the current on-screen width and height by targetScale over the current scale, to
        // estimate the size after the zoom.
        val width = (rect.right - rect.left) * targetScale / scaleX
        val height = (rect.bottom - rect.top) * targetScale / scaleY
        val imageWidth = ii.imageWidth
        val imageHeight = ii.imageHeight
        // Runs for 350 ms. The translation end moves by the region centre's offset from the image
        // centre, as a fraction of the image. For example, with imageWidth 1000 and centreX 750,
        // the fraction is -0.25, so translationX grows by 0.25 times width. The y term uses the
        // opposite sign order.
        ii.animation = TransformAnimation(
            350L,
            scaleX,
            scaleY,
            scaleX - targetScale,
            scaleY - targetScale,
            translationX,
            translationY,
            translationX - (imageWidth / 2f - l) / imageWidth * width,
            translationY - (t - imageHeight / 2f) / imageHeight * height,
            ii.viewWidth / 2f,
            ii.viewHeight / 2f,
        )
        ii.requestRedraw()
        ii.requestRedraw()
        listener?.setTransformed(true)
        return true
    }

    /**
     * The target scale is scaleX times the target width over the current width; for example, 2 ×
     * 250 / 1000 = 0.5. The animation runs for 500 ms toward the target rect's centre, with the x
     * and y differences taken in opposite orders.
     */
    override fun zoomToRect(targetRect: Rect) {
        val ii = renderer.scene
        ii.animating = true
        val rect = ii.transform.rect
        val targetScale = ii.transform.scaleX() /
                ((rect.right - rect.left) / (targetRect.right - targetRect.left))
        val pivotX = ii.viewWidth / 2f
        val pivotY = ii.viewHeight / 2f
        ii.animation = TransformAnimation(
            500L,
            ii.transform.scaleX(),
            ii.transform.scaleY(),
            ii.transform.scaleX() - targetScale,
            ii.transform.scaleY() - targetScale,
            ii.transform.translationX(),
            ii.transform.translationY(),
            rect.center.x - targetRect.center.x,
            targetRect.center.y - rect.center.y,
            pivotX,
            pivotY,
        )
        ii.requestRedraw()
        ii.requestRedraw()
        listener?.onScaleChanged()
    }

    /**
     * Each Long holds two floats as raw bits, x in the high 32 bits and y in the low 32 bits. The
     * first Long is the scale pivot and the second is the translation.
     */
    override fun onTransform(pivotXVal: Long, scaleVal: Long, ty: Float) {
        val ii = renderer.scene

        val pivotXPackedX = java.lang.Float.intBitsToFloat((pivotXVal shr 32).toInt())
        val pivotXPackedY = java.lang.Float.intBitsToFloat(pivotXVal.toInt())
        ii.apply {
            if (initialized) {
                val newPx = pivotXPackedX
                // The y value is flipped as viewHeight - y - 1, so it is measured from the bottom
                // edge.
                val newPy = viewHeight - pivotXPackedY - 1f
                scaleBy(ty, ty, newPx, newPy)
            } else {
                // Before initialization the change is queued on the scene instead of being
                // applied.
                queue { scaleBy(ty, ty, pivotXPackedX, viewHeight - pivotXPackedY - 1f) }
            }
            requestRedraw()

            val pivotYPackedX = java.lang.Float.intBitsToFloat((scaleVal shr 32).toInt())
            val pivotYPackedY = java.lang.Float.intBitsToFloat(scaleVal.toInt())
            // Both translation components are negated before they are applied.
            val newTy = -pivotYPackedX
            val newTx = -pivotYPackedY
            if (initialized) {
                translateBy(newTy, newTx)
            } else {
                queue { translateBy(newTy, newTx) }
            }
            requestRedraw()
        }

        listener?.setTransformed(true)
        listener?.onTranslated()
        // The scale listener fires only when the factor is not exactly 1, so a pure pan does not
        // report a scale change.
        if (ty != 1.0f) listener?.onScaleChanged()
    }

    /**
     * Unpacks x and y in the same way as onTransform and translates by their negation, queuing the
     * move when the scene is not initialized.
     */
    override fun onScroll(offset: Long) {
        val x = java.lang.Float.intBitsToFloat((offset shr 32).toInt())
        val y = java.lang.Float.intBitsToFloat(offset.toInt())
        val ii = renderer.scene
        val dx = -x
        val dy = -y
        if (ii.initialized) {
            ii.translateBy(dx, dy)
        } else {
            ii.queue { ii.translateBy(dx, dy) }
        }
        ii.requestRedraw()

        listener?.setTransformed(true)
        listener?.onTranslated()
    }

    // 下一个待着色区域在屏幕上的位置
    override fun getNextRegionPosition(): Offset? {
        // Returns null in the same missing-data cases as applyNextRegion.
        val task = coloringData?.task ?: return null
        val taskList = task.regionIds
        if (taskList.isEmpty()) return null

        val r = renderer
        val regionId = (taskList[0] as Number).toInt()
        val data = r.coloringData ?: return null
        val region = data.regionIndex.regions.get(regionId) as RegionInfo? ?: return null

        val rect = r.scene.transform.rect

        val left = rect.left
        // The region centre becomes a fraction of (imageWidth - 1), so the last pixel maps to 1.
        // The fraction is interpolated between the transformed rect's edges to get screen
        // coordinates.
        val x = MathHelper.interpolate(rect.right, left, region.centerX / (r.imageWidth - 1f), left)
        val top = rect.top
        val y = MathHelper.interpolate(rect.bottom, top, region.centerY / (r.imageHeight - 1f), top)
        return Offset(x, y)
    }

    /**
     * Hands the whole list to the colour layer, with the fade flag passed on unchanged.
     */
    override fun setColoredList(rect: ArrayList<*>, withFadeInOut: Boolean) {
        val r = renderer
        r.colorLayer.setColoredList(rect, withFadeInOut)
        r.requestRender()
    }

    // === 着色 color - 绘制颜色区域 ===
    override fun addColor(regionId: Int, colorId: Int, color: Int, order: Int, applyToAll: Boolean) {
        val r = renderer
        val layer = r.colorLayer
        val info = ColoredInfo(regionId, colorId, color, order)
        synchronized(layer.pendingColors) {
            layer.pendingColors.add(PendingColor(info, applyToAll, null))
        }
        layer.hasPending = true
        layer.setNeedsUpdate(true)
        layer.requestRedraw()
        // Removing the callback before posting keeps a single pending finish run, so repeated
        // calls push it to animationDuration + 500 ms after the latest call.
        if (applyToAll) {
            val delay = layer.animationDuration + 500L
            val handler = layer.handlerLazy.value as Handler
            val finishRunnable = layer.finishRunnable
            handler.removeCallbacks(finishRunnable)
            (layer.handlerLazy.value as Handler).postDelayed(finishRunnable, delay)
        }

        // 标记重绘
        r.requestRender()
    }

    // 视图切换/重置：状态重置和回调清除
    override fun resetState() {
        // Setting the surface size to 0 means the next positive onRenderSizeChanged cannot take
        // its same-size early return.
        val r = renderer
        r.imageWidth = 0
        r.imageHeight = 0
        r.surfaceWidth = 0
        r.surfaceHeight = 0
        r.release()
        r.overlayLayer.reset()
        r.colorLayer.reset()
        r.scene.reset()
        setColorAnimListener(null)
    }

    /**
     * Animates the transform back over 350 ms, then reports a scale change and clears the
     * transformed state.
     */
    override fun onReplayEnd(shouldClearData: Boolean) {
        renderer.scene.resetTransform(350L, true)
        // 缩放
        listener?.onScaleChanged()
        listener?.setTransformed(false)
    }

    /**
     * Hides the focus layer and sets the overlay texture to 1024 (high quality) or 768.
     * sizeChanged is set only when a dimension actually differs and is not cleared here.
     */
    override fun switchToHighQuality() {
        val ii = renderer.scene
        ii.focusLayer.visible = false
        ii.focusEnabled = false
        ii.requestRedraw()

        val width = if (DeviceConfig.current().highQuality) 1024 else 768
        val height = if (DeviceConfig.current().highQuality) 1024 else 768
        val layer = renderer.overlayLayer
        if (layer.textureWidth != width || layer.textureHeight != height) {
            layer.sizeChanged = true
        }
        layer.textureWidth = width
        layer.textureHeight = height
    }

    /**
     * A zero or negative size is ignored. The same size returns early while the renderer is ready
     * or still loading; otherwise all layers are rebuilt for the new surface.
     */
    override fun onRenderSizeChanged(width: Int, height: Int) {
        getGLThreadId()
        val r = renderer
        val reference = r.loadState
        val colorLayer = r.colorLayer
        if (width > 0 && height > 0) {
            if (width == r.surfaceWidth && height == r.surfaceHeight &&
                (r.isReady() || reference.get() == LoadState.Loading)
            ) {
                return
            }
            r.surfaceWidth = width
            r.surfaceHeight = height
            r.release()
            r.overlayLayer.reset()
            colorLayer.reset()
            r.scene.reset()
            // Replay mode turns restoreColorsOnResize off, so a resize during replay does not
            // repaint the saved coloured list.
            if (r.restoreColorsOnResize) {
                val list = r.coloringData?.coloredList
                if (!list.isNullOrEmpty()) {
                    colorLayer.setColoredList(list, false)
                }
            }
            r.ensureResources()
        }
    }

    /**
     * Resources are ensured before clearing, so the first frame after a reset can rebuild them.
     */
    override fun drawFrame() {
        val r = renderer
        r.ensureResources()
        val color = r.clearColor
        GLES20.glClearColor(color[0], color[1], color[2], color[3])
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)

        // 执行排队到 GL 线程的任务
        var runnable: Runnable?
        do {
            // The lock is held only to take one task, so a running task can queue more; those
            // later tasks also run in this same frame.
            runnable = synchronized(r.pendingTasks) {
                r.pendingTasks.removeFirstOrNull()
            }
            runnable?.run()
        } while (runnable != null)

        // Nothing is drawn beyond the clear until data is set and the renderer is ready.
        if (r.coloringData != null && r.isReady()) {
            val overlay = r.overlayLayer
            // The overlay draws when it is active and either visible or nothing is animating.
            if (overlay.active &&
                (overlay.visible || !r.colorLayer.isAnimating() && !r.scene.animating)
            ) {
                overlay.draw()
            }
            r.colorLayer.draw()
            r.scene.draw()
            // Each flag is cleared before its notification is posted, so each request produces one
            // post.
            if (r.dataLoaded) {
                r.dataLoaded = false
                (r.handlerLazy.value as Handler).post(RenderNotifyTask(r, 1))
            }
            if (r.prepareRequested) {
                r.prepareRequested = false
                (r.handlerLazy.value as Handler).post(RenderNotifyTask(r, 0))
            }
        }
    }

    override fun refreshGl() {
        getGLThreadId()
    }

    override fun isAnimating(): Boolean = renderer.colorLayer.isAnimating()

    /**
     * Drops pending colours, forces a full rebuild and sets prepareRequested, which the next
     * drawFrame consumes to post its notification.
     */
    override fun prepare() {
        val r = renderer
        val layer = r.colorLayer
        synchronized(layer.pendingColors) {
            layer.pendingColors.clear()
        }
        layer.needsRedraw = true
        layer.needsRebuild = true
        layer.resetPending = true
        r.scene.needsRedraw = true
        r.prepareRequested = true
        r.requestRender()
    }

    /**
     * Picks 60 or 120 fps from the device config, attaches an overlay listener, and sets the
     * overlay texture to 768 or 512.
     */
    fun setColorData(data: CaptureTarget) {
        val r = renderer
        coloringData = data
        setFrameRate(if (DeviceConfig.current().lowFrameRate) 60 else 120)
        r.setColoringData(data, true)

        val overlayListener = OverlayEventListener(this, 23)
        r.overlayLayer.listener = overlayListener

        val width = if (DeviceConfig.current().highQuality) 768 else 512
        val height = if (DeviceConfig.current().highQuality) 768 else 512
        val layer = renderer.overlayLayer
        if (layer.textureWidth != width || layer.textureHeight != height) {
            layer.sizeChanged = true
        }
        layer.textureWidth = width
        layer.textureHeight = height
    }

    /**
     * Resets the step counters so the replay starts from the first step, then puts the renderer,
     * colour layer and scene into replay mode.
     */
    fun setReplayData(data: CaptureTarget) {
        coloringData = data
        replayMode = true
        data.pendingStep = null
        data.stepIndex = 0
        data.subIndex = 0
        setFrameRate(120)
        renderer.setColoringData(data, false)

        renderer.run {
            val replay = ColorMode.Replay
            // 切换回放模式
            mode = replay
            colorLayer.mode = replay
            scene.mode = replay
            scene.setBackgroundColor(Color.White)
            // With support off, setDrawEnabled keeps the overlay hidden and inactive.
            overlayLayer.supported = false

            // 隐藏视觉元素
            scene.apply {
                focusLayer.visible = false
                focusEnabled = false
                requestRedraw()
            }
            colorLayer.apply { needsRedraw = true; needsRebuild = true; requestRedraw() }
            scene.needsRedraw = true
            scene.requestRedraw()

            scene.replaying = true
            restoreColorsOnResize = false
        }
    }

    fun setReplayListener(listener: ReplayListener?) {
        this.replayListener = listener
    }

    /**
     * Durations under one second are raised to 1000 ms; for example, 500 becomes 1000.
     */
    fun setReplayTotalDuration(duration: Long) {
        replayDuration = duration
        if (replayDuration < 1000L) replayDuration = 1000L
    }

    /**
     * Cancels the replay and resets the data's step counters before releasing the renderer and
     * calling the superclass.
     */
    override fun onDetachedFromWindow() {
        replayJob?.cancel(null)
        replayJob = null
        playing = false
        replayEnded = true
        replayingPercent = 0

        //清空data
        coloringData?.apply {
            pendingStep = null
            stepIndex = 0
            subIndex = 0
        }

        renderer.release()
        setColorAnimListener(null)
        super.onDetachedFromWindow()
    }

    /**
     * Keeps at least edgeRatio of the view covered by the image. For example, with viewWidth 1000
     * and edgeRatioX 0.2 the target is 200, so a rect.right of 150 gives offsetX = 50. offsetY is
     * computed with the opposite sign convention.
     */
    override fun clampTransform() {
        val r = renderer
        val ii = r.scene
        if (ii.initialized) {
            val rect = ii.transform.rect
            val targetWidth = ii.viewWidth * ii.edgeRatioX
            val viewHeight = ii.viewHeight
            val targetHeight = ii.edgeRatioY * viewHeight
            var offsetX = 0f
            if (rect.right < targetWidth) offsetX = targetWidth - rect.right
            if (rect.left > ii.viewWidth - targetWidth) offsetX = ii.viewWidth - targetWidth - rect.left
            var offsetY = 0f
            if (rect.bottom < targetHeight) offsetY = rect.bottom - targetHeight
            else if (rect.top > viewHeight - targetHeight) offsetY =
                rect.top - (viewHeight - targetHeight)
            // A TranslateAnimation starts only when IIILLlIi1IilI_2.I1ilLlllLLLL returns false for
            // either offset.
            if (!IIILLlIi1IilI_2.I1ilLlllLLLL(offsetX) || !IIILLlIi1IilI_2.I1ilLlllLLLL(offsetY)) {
                ii.animating = true
                ii.animation = TranslateAnimation(offsetX, offsetY)
                ii.requestRedraw()
            }
        }
        // A render is requested whenever the overlay is active, even if the scene is not
        // initialized.
        if (r.overlayLayer.active) {
            r.requestRender()
        }
    }
}
